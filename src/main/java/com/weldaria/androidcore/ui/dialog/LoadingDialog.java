/*
 * Shows a dialog in a transparent theme that holds three views for loading, success and error;
 * onLoad, onSuccess and onError each leave exactly one of them visible. The views are looked up in
 * onCreate, which runs on the first show, so those methods need the dialog to be shown first.
 */
package com.weldaria.androidcore.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.weldaria.androidcore.R;

/**
 * Description 带加载中动画的对话框
 */
public class LoadingDialog extends BaseDialog {

    private View onLoadView;
    private View onSuccessView;
    private View onErrorView;

    public LoadingDialog(Context context) {
        // Every public instance gets the transparent dialog style, because the other constructors
        // are private.
        this(context, R.style.core_style_dialog_transparent);
    }

    private LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, which has already applied BaseDialog's outside-touch and
        // back-key rules.
        setContentView(R.layout.core_dialog_loading);

        onLoadView = findViewById(R.id.easy_dialog_loading_onLoad);
        onSuccessView = findViewById(R.id.easy_dialog_loading_onSuccess);
        onErrorView = findViewById(R.id.easy_dialog_loading_onError);
    }

    public void onLoad() {
        onLoadView.setVisibility(View.VISIBLE);
        onSuccessView.setVisibility(View.GONE);
        onErrorView.setVisibility(View.GONE);
    }

    public void onSuccess() {
        onLoadView.setVisibility(View.GONE);
        onSuccessView.setVisibility(View.VISIBLE);
        onErrorView.setVisibility(View.GONE);
    }

    public void onError() {
        onLoadView.setVisibility(View.GONE);
        onSuccessView.setVisibility(View.GONE);
        onErrorView.setVisibility(View.VISIBLE);
    }
}
