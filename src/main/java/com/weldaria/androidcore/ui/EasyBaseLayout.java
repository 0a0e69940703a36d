/*
 * Screen frame that inflates a header slot, a body slot and a hidden connection prompt into
 * itself. It shows or hides the prompt as IConnectState reports connectivity changes. Callers fill
 * the slots through setHeadView and setBodyView, and the prompt's in and out animations are loaded
 * once and reused.
 */
package com.weldaria.androidcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.weldaria.androidcore.R;
import com.weldaria.androidcore.ui.impl.IConnectState;

public class EasyBaseLayout extends LinearLayout implements IConnectState {

    private FrameLayout headView;
    private FrameLayout bodyView;
    private LinearLayout disconnectionView;

    private Animation in;
    private Animation out;

    public EasyBaseLayout(Context context) {
        super(context);
        init(context);
    }

    public EasyBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true the inflated views become children of this layout, and the
        // returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.core_view_easybase, this, true);
        headView = (FrameLayout) view.findViewById(R.id.core_easyBase_header);
        bodyView = (FrameLayout) view.findViewById(R.id.core_easyBase_body);
        disconnectionView = (LinearLayout) view.findViewById(R.id.core_easyBase_prompt);
        disconnectionView.setVisibility(GONE);

        in = AnimationUtils.loadAnimation(getContext(), R.anim.core_connectprompt_in);
        out = AnimationUtils.loadAnimation(getContext(), R.anim.core_connectprompt_out);
    }

    public void setHeadView(View view) {
        // A null view hides the header slot. A non-null view is added next to any views already
        // there and does not make a hidden slot visible again.
        if (view == null)
            hideHeadView();
        else
            headView.addView(view);
    }

    public void hideHeadView() {
        headView.setVisibility(GONE);
    }

    public void setBodyView(View view) {
        // Index 0 places the new view beneath any earlier body children, since later children draw
        // on top in a FrameLayout.
        bodyView.addView(view, 0);
    }

    @Override
    public void onWifi() {
        // Wi-Fi and mobile are handled alike: the prompt is hidden and plays its out animation.
        disconnectionView.setVisibility(GONE);
        disconnectionView.startAnimation(out);
    }

    @Override
    public void onMobile() {
        disconnectionView.setVisibility(GONE);
        disconnectionView.startAnimation(out);
    }

    @Override
    public void onDisconnection() {
        disconnectionView.setVisibility(VISIBLE);
        disconnectionView.startAnimation(in);
    }
}
