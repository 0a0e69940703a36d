package com.weldaria.androidcore.utils;

import android.util.Log;

/**
 * Library log, all under one tag.
 */
public class L {
    private static final String TAG = "androidcore";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
