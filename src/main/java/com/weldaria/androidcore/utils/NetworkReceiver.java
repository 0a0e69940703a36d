/*
 * Broadcast receiver that reads the mobile and wifi states from ConnectivityManager on each
 * delivered intent. It records the result in the shared static Config.NET_CONNECT_STATE and then
 * calls the matching method on every registered IConnectState. Wifi takes precedence over mobile,
 * and anything else counts as disconnected.
 */
package com.weldaria.androidcore.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weldaria.androidcore.base.Config;
import com.weldaria.androidcore.ui.impl.IConnectState;

/**
 * 网路状态接收器
 */
public class NetworkReceiver extends BroadcastReceiver {
    /**
     * Calling the constructor with no arguments gives an empty array, so the receiver then only
     * updates Config.
     */
    private IConnectState[] connectStates;

    public NetworkReceiver(IConnectState... connectStates) {
        this.connectStates = connectStates;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing radio counts as not connected; the other one still decides.
        if (mobileInfo != null || wifiInfo != null) {
            // check mobile data access
            NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
            // check wifi access
            NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
            // check wifi first
            if (wifi == NetworkInfo.State.CONNECTED) {
                // When both wifi and mobile are CONNECTED, only this branch runs and onMobile is
                // not called.
                Config.NET_CONNECT_STATE = Config.NET_WIFI;
                for (IConnectState state : connectStates) {
                    state.onWifi();
                }
            } else {
                // Wifi CONNECTING with mobile CONNECTED lands here, and so does a missing wifi
                // radio.
                if (mobile == NetworkInfo.State.CONNECTED) {
                    Config.NET_CONNECT_STATE = Config.NET_MOBILE;
                    for (IConnectState state : connectStates) {
                        state.onMobile();
                    }
                } else {
                    // Any other combination, such as CONNECTING on both radios, is reported as a
                    // disconnection.
                    Config.NET_CONNECT_STATE = Config.NET_NONE;
                    for (IConnectState state : connectStates) {
                        state.onDisconnection();
                    }
                }
            }
        } else {
            //网络未连接
            Config.NET_CONNECT_STATE = Config.NET_NONE;
            for (IConnectState state : connectStates) {
                state.onDisconnection();
            }
        }
    }
}
