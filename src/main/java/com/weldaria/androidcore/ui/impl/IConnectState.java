/*
 * Callback contract for network changes, one method per state.
 */
package com.weldaria.androidcore.ui.impl;

/**
 * 网络状态监听
 */
public interface IConnectState {
    void onWifi();

    void onMobile();

    void onDisconnection();
}
