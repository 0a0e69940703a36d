// Stand-in for com.blankj:utilcode (not served in a version with these calls): dp to pixels with
// the display density of the Context given to Utils.init.
package com.blankj.utilcode.util;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float density = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
