/*
 * Contract for a loading indicator: load, failed, reload and close.
 */
package com.weldaria.androidcore.ui.loadview;

/**
 * 加载进度条
 */
public interface ILoadView {
    void load();

    void failed();

    void reload();

    void close();
}
