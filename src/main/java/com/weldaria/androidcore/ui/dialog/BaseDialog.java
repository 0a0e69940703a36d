/*
 * Adds two flags to Dialog: closeable decides whether touching outside or pressing back may
 * dismiss it, and closeWithView makes the back key also finish the Activity the dialog was created
 * with. closeable is copied into the outside-touch setting only in onCreate, which runs on the
 * first show, so both flags should be set before showing.
 */
package com.weldaria.androidcore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

public class BaseDialog extends Dialog implements DialogInterface.OnKeyListener {
    private boolean closeable = true;// 是否可以被关闭
    private boolean closeWithView = false;//是否随View一起关闭

    /**
     * Kept for onKeyDown, which casts it to Activity when closeWithView is set, so that flag needs
     * an Activity context.
     */
    private Context mContext = null;// Dialog创建环境
    
    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected BaseDialog(Context context, boolean cancelable,
                         OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置点击Dialog外部，Dialog是否消失
        setCanceledOnTouchOutside(closeable);

        // 设置按下按键监听器,即监听返回键
        setOnKeyListener(this);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the key: BACK only when the dialog may not be closed; other keys go on.
        if (keyCode == KeyEvent.KEYCODE_BACK) return !closeable;

        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Dialog不可关闭
        if (!closeable) {
            // Here closeable is false, so false is returned without calling super, and Dialog's
            // default key handling does not run.
            return closeable;
        }
        // 如果按下返回键，还需要关闭Dialog所在的Activity
        else if (closeWithView && keyCode == KeyEvent.KEYCODE_BACK) {
            // 关闭Dialog
            cancel();
            // 获取到Dialog所在的Activity并关闭
            ((Activity) mContext).finish();
        }

        // Any other key, or back when closeWithView is off, gets Dialog's default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置是否可以关闭该Dialog
     */
    public void closeable(boolean closeable) {
        this.closeable = closeable;
    }

    /**
     * 通过返回键关闭Dialog同时也关闭父View的设置
     */
    public void closeWithView(boolean closeWithView) {
        this.closeWithView = closeWithView;
    }
}
