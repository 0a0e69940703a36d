/*
 * Base activity that wraps a subclass layout under a toolbar inside an EasyBaseLayout, tints the
 * status bar and drives the IViewCycle and IConnectState hooks. onCreate reads the launch extras,
 * builds the toolbar from title(), adds the body from layoutID() and calls addFunction. It then
 * posts findView and initialization to run later on the decor view. Each resume registers a
 * NetworkReceiver for connectivity changes and calls onUpdate, and each stop unregisters it and
 * calls onClose.
 */
package com.weldaria.androidcore.base;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.weldaria.androidcore.R;
import com.weldaria.androidcore.helper.ToolbarHelper;
import com.weldaria.androidcore.ui.EasyBaseLayout;
import com.weldaria.androidcore.ui.EasyToolBar;
import com.weldaria.androidcore.ui.impl.IConnectState;
import com.weldaria.androidcore.utils.NetworkReceiver;
import com.weldaria.androidcore.utils.StatusBarUtil;

public abstract class EasyActivity extends AppCompatActivity implements IConnectState, IViewCycle {
    protected Activity mActivity = null;
    protected Context mContext = null;

    protected EasyBaseLayout mRootView = null;

    protected ToolbarHelper toolbarHelper = null;
    protected EasyToolBar mToolbar;

    protected int flagActivity;//判断是啥页面
    protected String flagValue;//传入的值
    protected String flag_sourcetype;
    private String title;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        mContext = mActivity;

        // Extras must be read before toolBar(), because title() depends on title and flagActivity.
        // A missing extra gives 0 for flagActivity and null for the strings.
        flagActivity = getIntent().getIntExtra("flagActivity", 0);
        title = getIntent().getStringExtra("type");
        flagValue = getIntent().getStringExtra("value");
        flag_sourcetype = getIntent().getStringExtra("sourcetype");

        // Inflating with a null parent means the layout_ attributes on the layout's root are not
        // applied.
        View bodyView = getLayoutInflater().inflate(layoutID(), null);

        mRootView = new EasyBaseLayout(mContext);
        mRootView.setHeadView(toolBar());
        mRootView.setBodyView(bodyView);
        setContentView(mRootView);

        // 设置状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.md_blue_bar));

        // addFunction runs synchronously here, before findView, so it cannot rely on views that
        // findView looks up.
        addFunction();

        // Posting to the decor view defers findView and initialization until after onCreate
        // returns. The runnable captures savedInstanceState for initialization.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                findView();
                initialization(savedInstanceState);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The guard in bindNetworkReceiver stops a resume that had no stop
        // before it from registering a second receiver.
        bindNetworkReceiver();
        onUpdate();
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
        // The receiver stays registered from onResume until onStop, so it also reports changes
        // while the activity is paused.
        unBindNetworkReceiver();
        onClose();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取View控件的快捷方法
     */
    protected <T extends View> T id(int id) {
        // The cast is unchecked, so a mismatched target type fails with ClassCastException at the
        // caller.
        return (T) findViewById(id);
    }

    protected void showToast(String text) {
        // Needs onCreate to have run first, since mContext is set there.
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 子类重写标题
     *
     * @return 标题View
     */
    protected View toolBar() {
        // Creates a new helper and toolbar on each call and stores both in fields. onCreate calls
        // it once, while building the root layout.
        toolbarHelper = ToolbarHelper.newHelper(mActivity);
        mToolbar = toolbarHelper.newToolbar(title());

        return mToolbar;
    }

    /**
     * 子类重写事件
     */
    protected abstract void addFunction();

    /**
     * 查找控件
     */
    protected abstract void findView();

    /**
     * 获取标题
     *
     * @return 标题名称
     */
    protected String title() {
        // A non-empty type extra wins. Otherwise flagActivity 1, 3, 4 or 5 selects a fixed title,
        // and any other value, such as 2 or the default 0, keeps TITLE.
        String title_str = "TITLE";
        if (title != null && title.length() != 0) {
            title_str = title;
        } else {
            switch (flagActivity) {
                case 1:
                    title_str = "";
                    break;
                case 3:
                    title_str = "";
                    break;
                case 4:
                    title_str = "";
                    break;
                case 5:
                    title_str = "";
                    break;
            }
        }
        return title_str;
    }


    // ========================生命周期接口===========================

/**
     * 更新界面
     */
    @CallSuper
    @Override
    public void onUpdate() {

    }

    /**
     * 关闭操作
     */
    @CallSuper
    @Override
    public void onClose() {

    }

    /**
     * 网络监听器
     */
    private NetworkReceiver mNetworkReceiver = null;

    /**
     * 绑定网络监听器
     */
    private void bindNetworkReceiver() {
        if (mNetworkReceiver != null) return;
        // The receiver is given this activity as the IConnectState to notify, along with the root
        // layout.
        mNetworkReceiver = new NetworkReceiver(this, mRootView);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter);
    }

    /**
     * 解绑网络监听器
     */
    private void unBindNetworkReceiver() {
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
            // Clearing the field lets the next onResume register a fresh receiver.
            mNetworkReceiver = null;
        }
    }

    /**
     * 切换到WIFI网络
     */
    @CallSuper
    @Override
    public void onWifi() {

    }

    /**
     * 切换到移动网络
     */
    @CallSuper
    @Override
    public void onMobile() {

    }

    /**
     * 网络断开连接
     */
    @CallSuper
    @Override
    public void onDisconnection() {
        // Subclasses that override this must call super to keep this toast, as CallSuper requires.
        showToast("网络连接断开");
    }
}
