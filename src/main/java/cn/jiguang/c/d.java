package cn.jiguang.c;

import android.util.Log;

/**
 * Log calls of cn.jiguang.e.l: c debug, e info, g warning.
 */
public class d {
    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}
