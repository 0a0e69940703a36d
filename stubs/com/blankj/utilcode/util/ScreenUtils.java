// Stand-in for com.blankj:utilcode (not served in a version with these calls): screen width in
// pixels from the display metrics of the Context given to Utils.init.
package com.blankj.utilcode.util;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
