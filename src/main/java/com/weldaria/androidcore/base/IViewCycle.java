/*
 * Contract for EasyActivity subclasses: the layout to inflate, setup after view lookup, and hooks
 * that run on resume and on stop.
 */
package com.weldaria.androidcore.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

public interface IViewCycle {
    /**
     * 布局ID
     *
     * @return 布局ResID
     */
    int layoutID();

    /**
     * 初始化
     */
    void initialization(@Nullable Bundle savedInstanceState);

    void onUpdate();

    void onClose();
}
