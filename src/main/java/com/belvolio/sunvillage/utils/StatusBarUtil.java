package com.belvolio.sunvillage.utils;

/**
 * The app's name for the library's status-bar helper: setColor(Activity, int color) is inherited
 * unchanged, so the app and EasyActivity colour the bar the same way.
 */
public class StatusBarUtil extends com.weldaria.androidcore.utils.StatusBarUtil {
}
