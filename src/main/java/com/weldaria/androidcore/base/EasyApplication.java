/*
 * Application base class whose onCreate calls the overridable initialization hook. The default
 * hook calls Worker.initialize(), so a subclass that overrides it must call super to keep
 * background work set up.
 */
package com.weldaria.androidcore.base;

import android.app.Application;
import android.support.annotation.CallSuper;

import com.weldaria.androidcore.work.Worker;

public class EasyApplication extends Application {
    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();
        initialization();
    }

    @CallSuper
    protected void initialization() {
        // 初始化后台线程任务
        Worker.initialize();
    }

    @CallSuper
    protected void onUncaughtException(Thread thread, Throwable e) {

    }

    /**
     * 程序崩溃时处理
     */
    public static class CrashHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread thread, Throwable e) {

        }
    }
}
