/*
 * Application delegate loaded through Tinker that sets up app-wide services and tracks activities.
 * onBaseContextAttached installs MultiDex and Tinker. onCreate then stores the instance and
 * initializes the utility library, the background Worker, Bugly with the channel from
 * Custom.current, and JPush with an alias; it registers lifecycle callbacks last. Those callbacks
 * keep allActivities as the set of created, not yet destroyed activities, and mCurrentActivity as
 * the most recently resumed one.
 */
package com.belvolio.sunvillage.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.Utils;
import com.belvolio.sunvillage.utils.LogUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.weldaria.androidcore.work.Worker;

import java.util.HashSet;
import java.util.Set;

public class App extends DefaultApplicationLike {
    public static final String TAG = "Tinker.App";
    public BaseConfig mBaseConfig;
    private static App mInstance; // 全局唯一的Application实例（单例）

    //用于存放打开的Activity
    protected Set<Activity> allActivities = new HashSet<>();

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
               long applicationStartElapsedTime, long applicationStartMillisTime,
               Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for the rest of startup; it returns null before this
        // runs.
        mInstance = this;
        // BaseConfig.getVersionname, used for the JPush alias below, reads through SPUtils, which
        // relies on this initialization.
        Utils.init(getApplication());
        Worker.initialize(); // 初始化后台线程任务, as the library's EasyApplication would

        BuglyStrategy buglyStrategy = new BuglyStrategy();
        buglyStrategy.setAppChannel(Custom.current().getName());

        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false, buglyStrategy);

        JPushInterface.setDebugMode(true);    // 设置开启日志
        JPushInterface.init(getApplication());

        // The alias is the stored version name, which stays empty until a login has saved one.
        JPushInterface.setAlias(getApplication(), BaseConfig.getVersionname(getApplication()), new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                LogUtil.d(code + "");
                // JPush reports success as code 0. On any other code the alias is set once more,
                // and that retry's result is only logged.
                if (code != 0) {
                    JPushInterface.setAlias(getApplication(), BaseConfig.getVersionname(getApplication()), new TagAliasCallback() {
                        @Override
                        public void gotResult(int code, String alias, Set<String> tags) {
                            LogUtil.d(code + "");
                        }
                    });
                }
            }
        });
        initActivityLifecycleCallbacks();
    }

    public static App getInstance() {
        return mInstance;
    }

    private void initActivityLifecycleCallbacks() {
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                allActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compared against the current activity before removal; equals(null) is false, so
                // nothing happens when no activity is current.
                if (activity.equals(mCurrentActivity)) setCurrentActivity(null);
                allActivities.remove(activity);
            }
        });
    }


    private Activity mCurrentActivity; // 全局唯一的引用当前Activity

    /**
     * Returns the last resumed activity, which may have been paused or stopped since; it is null
     * before the first resume and after that activity is destroyed.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    private void setCurrentActivity(@NonNull Activity activity) {
        mCurrentActivity = activity;
    }

    /**
     * 配置MultiDex支持
     */
    @TargetApi(14)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Runs from attachBaseContext before onCreate, so MultiDex is installed before Tinker
        // setup and before classes from secondary dex files are needed.
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    @TargetApi(14)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        getApplication().registerActivityLifecycleCallbacks(callback);
    }
}
