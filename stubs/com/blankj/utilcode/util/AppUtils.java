// Stand-in for com.blankj:utilcode (not served in a version with these calls): this package's
// versionName as the package manager reports it.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * "" when the package manager does not know this package or it has no versionName.
     */
    public static String getAppVersionName() {
        Context context = Utils.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
