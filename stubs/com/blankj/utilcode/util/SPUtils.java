// Stand-in for com.blankj:utilcode (not served in a version with these calls): string values in
// the SharedPreferences file "spUtils" of the Context given to Utils.init.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * Opened from the current Utils context on each call (the platform caches the file).
     */
    public static SPUtils getInstance() {
        return new SPUtils(Utils.getContext().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE));
    }

    /**
     * An absent key gives "".
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
