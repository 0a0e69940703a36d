/*
 * Picks the build type from the manifest meta-data entry CUSTOM, matching it case-insensitively
 * against each constant's value and falling back to COMMON when nothing matches.
 */
package com.belvolio.sunvillage.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * @describe 项目版本类别
 */


public enum Custom {

    COMMON("普通版", "COMMON"),
    MANAGE("监管版", "MANAGE"),;

    String value = "";//标示
    String name;//名字

    /**
     * The first argument is the display name and the second is the match key, the reverse of the
     * field order.
     */
    Custom(String name, String valueType) {
        value = valueType;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public static Custom current() {
        // For example, a meta-data value of manage with a trailing space is trimmed and then
        // matches MANAGE.
        String value = getMeta("CUSTOM").trim();
        Custom[] values = Custom.values();
        for (Custom v : values) {
            if (v.getValue().equalsIgnoreCase(value)) {
                return v;
            }
        }
        return COMMON;
    }

    @NonNull
    public static String getMeta(String key) {
        Context context = Utils.getContext();
        String value = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            value = info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A missing key becomes an empty string, so callers can trim without a null check.
        if (null == value) {
            value = "";
        }
        return value;
    }

}
