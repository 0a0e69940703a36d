/*
 * Shows a loading indicator driven by a three-state machine: load() moves CLOSED to LOADING,
 * failed() moves LOADING to FAILED, reload() moves FAILED back to LOADING, and close() moves
 * LOADING to CLOSED. A call made from any other state does nothing. Each accepted transition
 * changes which of the spinner, error mark and success mark is visible, rewrites the caption and
 * notifies the optional listener. The children are created in onFinishInflate, so the view must
 * finish inflating before any state method runs.
 */
package com.weldaria.androidcore.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldaria.androidcore.R;
import com.weldaria.androidcore.ui.dialog.ErrorView;
import com.weldaria.androidcore.ui.dialog.LoadingView;
import com.weldaria.androidcore.ui.dialog.SuccessView;
import com.weldaria.androidcore.ui.loadview.ILoadView;

public class EasyLoadView extends LinearLayout implements ILoadView, View.OnClickListener {
    /**
     * Only these three values are ever stored in mState. It starts at CLOSED, so load() is the
     * first call that has any effect.
     */
    public static final int LOADING = 0;
    public static final int FAILED = 1;
    public static final int CLOSED = 2;

    private int mState = CLOSED;
    private LinearLayout view_custom;
    private TextView tv_custom;

    private LoadingView loadingView;
    private SuccessView successView;
    private ErrorView errorView;
    private Animation mAnimation;
    private OnLoadMoreListener onLoadMoreListener;

    public EasyLoadView(Context context) {
        super(context);
    }

    public EasyLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EasyLoadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.core_view_easyload, this);
        tv_custom = (TextView) findViewById(R.id.core_easyLoad_tv);
        loadingView = (LoadingView) findViewById(R.id.core_easyLoad_loadingView);
        successView = (SuccessView) findViewById(R.id.core_easyLoad_successView);
        errorView = (ErrorView) findViewById(R.id.core_easyLoad_errorView);
        view_custom = (LinearLayout) findViewById(R.id.core_easyLoad_layout);
        // setOnClickListener makes the view clickable, so the clickable flag is cleared
        // afterwards; taps only reach onClick after failed() turns it back on.
        view_custom.setOnClickListener(this);
        view_custom.setClickable(false);

        // Stays hidden until load() makes it visible.
        setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Routed through reload(), which ignores the tap unless the state is FAILED.
        reload();
    }

    @Override
    public void load() {
        if (mState == CLOSED) {
            setVisibility(View.VISIBLE);
            view_custom.setClickable(false);
            tv_custom.setText("加载中");
            successView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation();

            mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.core_loadview_in);
            this.startAnimation(mAnimation);

            // The listener runs before mState changes, so a failed() or close() made from inside
            // onLoading still sees CLOSED and is ignored.
            if (onLoadMoreListener != null)
                onLoadMoreListener.onLoading();

            mState = LOADING;
        }
    }

    @Override
    public void reload() {
        // No enter animation here, since the view is already visible from the earlier load().
        if (mState == FAILED) {
            view_custom.setClickable(false);
            tv_custom.setText("加载中");
            successView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation();

            if (onLoadMoreListener != null)
                onLoadMoreListener.onReload();

            mState = LOADING;
        }
    }

    @Override
    public void failed() {
        if (mState == LOADING) {
            // The only transition that enables tapping, which gives the user a way back to
            // reload().
            view_custom.setClickable(true);
            tv_custom.setText("点击重新加载");
            successView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            loadingView.stopAnimation();

            if (onLoadMoreListener != null)
                onLoadMoreListener.onFailed();

            mState = FAILED;
        }
    }

    @Override
    public void close() {
        if (mState == LOADING) {
            view_custom.setClickable(false);
            tv_custom.setText("加载成功");
            successView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            loadingView.stopAnimation();

            // Hidden once the exit animation ends.
            mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.core_loadview_out);
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            this.startAnimation(mAnimation);

            if (onLoadMoreListener != null)
                onLoadMoreListener.onClosed();

            // The state becomes CLOSED at once, while the view stays visible until the exit
            // animation ends.
            mState = CLOSED;
        }
    }

    /**
     * Each callback fires once for each accepted transition of the matching method, before the
     * state field is updated.
     */
    public interface OnLoadMoreListener {
        void onLoading();

        void onReload();

        void onClosed();

        void onFailed();
    }

    /**
     * Holds a single listener; a later call replaces it, and null stops notifications.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        this.onLoadMoreListener = l;
    }
}
