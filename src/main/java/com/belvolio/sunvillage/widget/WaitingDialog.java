/*
 * A waiting dialog whose content is a view inflated from the rotate layout, with a text view for a
 * message. The constructor builds that view and finds its message text view ahead of time.
 * onCreate later installs the view as the dialog content, so setMsgTv can change the message
 * before or after showing. getCustomView hands the same view to callers.
 */
package com.belvolio.sunvillage.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvolio.sunvillage.R;

public class WaitingDialog extends AlertDialog implements DialogInterface.OnKeyListener{
    private Context context;
    private View mView;
    private TextView msgTv;

    /**
     * These two constructors inflate the layout and find msgTv, so setMsgTv and onCreate need a
     * dialog built one of these ways.
     */
    public WaitingDialog(Context context) {
        // Uses the dialog_transform style as the theme whenever the caller gives none.
        this(context, R.style.dialog_transform);
    }

    public WaitingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a null parent the inflated root gets no layout params, so the next line sets
        // WRAP_CONTENT params explicitly.
        mView = LayoutInflater.from(context).inflate(R.layout.rotate, null);
        mView.setLayoutParams(params);
        msgTv = (TextView) mView.findViewById(R.id.msgTv);
    }

    protected WaitingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed, so normal dialog key handling still
        // runs.
        return false;
    }

    public View getCustomView(){
        return mView;
    }

    public void setMsgTv(String msg){
        msgTv.setText(msg);
    }

    @Nullable
    @Override
    public View findViewById(@IdRes int id) {
        return super.findViewById(id);
    }
}
