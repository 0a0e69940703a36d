/*
 * Routes a menu title to the running variant's sub-menu source and maps bill and wallet titles to
 * short type codes. getList and getListSub return shared immutable empty collections for a null or
 * empty title, and otherwise ask a freshly built NewsList chosen by Version.current().
 */
package com.belvolio.sunvillage.menus;

import android.text.TextUtils;

import com.belvolio.sunvillage.app.Version;
import com.belvolio.sunvillage.bean.Menu;
import com.belvolio.sunvillage.menus.imp.Default;
import com.belvolio.sunvillage.menus.imp.Donghai;
import com.belvolio.sunvillage.menus.imp.Hongze;
import com.belvolio.sunvillage.menus.imp.Huaiyin;
import com.belvolio.sunvillage.menus.imp.Yancheng;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NewsListUtils {

    /**
     * Both 我的 and 我家 spellings give the same code, e.g. 我家钱包 gives WDQB; any other title gives an
     * empty string, and a null sub throws NullPointerException from the String switch.
     */
    public static String getLx(String sub) {
        String str = "";
        switch (sub) {
            case "我的账单":
            case "我家账单":
                str = "WDZD";
                break;
            case "我的钱包":
            case "我家钱包":
                str = "WDQB";
                break;
        }
        return str;
    }

    private static NewsList current() {
        NewsList menu;
        switch (Version.current()) {
            case YAN_CHENG:
                menu = new Yancheng();
                break;
            case DONG_HAI:
                menu = new Donghai();
                break;
            case HUAI_YIN:
                menu = new Huaiyin();
                break;
            case HONG_ZE:
                menu = new Hongze();
                break;
            // GAN_YU and all other unlisted variants use Default.
            default:
                menu = new Default();
                break;
        }
        return menu;
    }

    public static List<Menu> getList(String title) {
        return TextUtils.isEmpty(title) ? Collections.<Menu>emptyList() : current().getList(title);
    }

    public static Map<String, List<Menu>> getListSub(String title) {
        return TextUtils.isEmpty(title) ? Collections.<String, List<Menu>>emptyMap() : current().getSub(title);
    }
}
