/*
 * Starts activities from whatever activity the App singleton reports as current, so callers never
 * pass a Context.
 */
package com.belvolio.sunvillage.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.belvolio.sunvillage.activity.NewsActivity;
import com.belvolio.sunvillage.activity.NewsListActivity;
import com.belvolio.sunvillage.app.App;

public class Navigator {

    public static void to(@NonNull Class<? extends Activity> targetActivity) {
        to(new Intent(getContext(), targetActivity));
    }

    public static void to(@NonNull Class<? extends Activity> targetActivity,String s) {
        Intent i = new Intent(getContext(), targetActivity);
        // The label travels as the extra named title, which the target must read under that same
        // key.
        i.putExtra("title", s);
        to(i);

    }

    public static void to(Intent intent) {
        Context context = getContext();

        // With no current activity the intent is dropped without any error or notice.
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public static Context getContext() {
        return App.getInstance().getCurrentActivity();
    }

    /**
     * The toNews and toNewsList variants hand the current activity to the target's own
     * actionStart, which builds the intent from an id or a title.
     */
    public static void toNews(int id) {
        NewsActivity.actionStart(getContext(), id);
    }

    public static void toNews(String title) {
        NewsActivity.actionStart(getContext(), title);
    }

    public static void toNewsList(int id) {
        NewsListActivity.actionStart(getContext(), id);
    }

    public static void toNewsList(String title) {
        NewsListActivity.actionStart(getContext(), title);
    }

}
