/*
 * Network type codes, plus a mutable static connection state that starts at NET_NONE.
 */
package com.weldaria.androidcore.base;

public class Config {
    public static final int NET_NONE = 0;   // 无网络连接
    public static final int NET_WIFI = 1;   // WIFI
    public static final int NET_MOBILE = 2; // 移动网络
    /**
     * Not final, so any code can overwrite it; nothing in this class updates it.
     */
    public static int NET_CONNECT_STATE = NET_NONE;  //网络状态
}
