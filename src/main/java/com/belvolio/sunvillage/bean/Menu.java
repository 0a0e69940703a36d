/*
 * Describes one clickable menu entry: an image id, a display name, the Activity class to open, an
 * int extra and a Bundle. Calling to() turns that state into an Intent and starts the activity, so
 * setters must run before to() to take effect. Equality and hashing look at the name alone.
 */
package com.belvolio.sunvillage.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvolio.sunvillage.navigation.Navigator;

public class Menu {
    /**
     * 图片id
     */
    int img;
    /**
     * 名称
     */
    final String name;
    /**
     * 界面跳转intent
     */
    Class intent;
    /**
     * 附带参数
     */
    int extra;
    /**
     * 传给下一个activity的bundle
     */
    Bundle bundle = new Bundle();

    public Menu(int img, String name, Class intent) {
        this.img = img;
        this.name = name;
        this.intent = intent;
    }

    public Menu(int img, String name, Class intent, int extra) {
        this.img = img;
        this.name = name;
        this.intent = intent;
        this.extra = extra;
    }

    /**
     * The constructors without an image leave img at 0, and those without extra leave it at 0,
     * which to() still sends.
     */
    public Menu(String name, Class intent) {
        this.name = name;
        this.intent = intent;
    }

    public Menu(String name, Class intent, int extra) {
        this.name = name;
        this.intent = intent;
        this.extra = extra;
    }


    /**
     * 点击动作，跳转界面
     */
    public void to() {
        // A null target class makes the click do nothing instead of failing.
        if (intent != null) {
            Context context = Navigator.getContext();
            Intent it = new Intent(context, getIntent());
            // extra is always sent under "activity", as 0 if never set, and name is sent under
            // "title" and, for the EasyActivity screens, "type".
            it.putExtra("activity", getExtra());
            it.putExtra("title", getName());
            it.putExtra("type", getName());
            // bundle starts as an empty Bundle, so it is always attached unless setBundle(null)
            // was called.
            if(this.bundle != null)
            it.putExtra("bundle", bundle);
            context.startActivity(it);
        }
    }

    /**
     * Needs a non-null name, because both hashCode and equals dereference it.
     */
    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A Menu equals any String with its name's text, and any Menu with the same name whatever
        // its image, target or extra. String.equals never returns true for a Menu, so this match
        // holds only with the Menu on the left.
        if (obj instanceof String)
            return name.equals(obj);
        if (obj instanceof Menu)
            return name.equals(((Menu) obj).name);
        return false;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public Class getIntent() {
        return intent;
    }

    public void setIntent(Class intent) {
        this.intent = intent;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
