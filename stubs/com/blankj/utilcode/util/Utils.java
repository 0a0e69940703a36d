// Stand-in for com.blankj:utilcode (not served in a version with these calls): holds the
// application Context that the other utilcode stand-ins and the app read.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;

public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Application app) {
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
