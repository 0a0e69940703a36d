// Stand-in for com.jude:rollviewpager (not served): a ViewPager showing the adapter's pages with
// a hint view along the bottom; while attached with more than one page it moves to the next page
// every play delay, the move taking the animation duration, and wraps from the last to the first.
package com.jude.rollviewpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends RelativeLayout {

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ColorPointHintView hintView;
    private int playDelay;
    private int animationDuration;
    private boolean attached;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int target = pager.getCurrentItem() + 1;
                if (target >= adapter.getCount()) {
                    pager.setCurrentItem(0, false);
                } else {
                    slideToNext();
                }
            }
            handler.postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) hintView.setCurrent(position);
            }
        });
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        restartPlay();
    }

    public void setAnimationDurtion(int duration) {
        animationDuration = duration;
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateHint();
                restartPlay();
            }
        });
        updateHint();
        restartPlay();
    }

    public void setHintView(ColorPointHintView view) {
        if (hintView != null) removeView(hintView);
        hintView = view;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(view, lp);
        updateHint();
    }

    private void updateHint() {
        PagerAdapter adapter = pager.getAdapter();
        if (hintView != null) hintView.initView(adapter == null ? 0 : adapter.getCount(), pager.getCurrentItem());
    }

    /**
     * Drags the pager one page width over animationDuration; without a width or a duration the
     * page changes at once.
     */
    private void slideToNext() {
        final int width = pager.getWidth();
        if (width == 0 || animationDuration <= 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            int done;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (pager.isFakeDragging()) pager.fakeDragBy(done - value);
                done = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pager.isFakeDragging()) pager.endFakeDrag();
            }
        });
        animator.start();
    }

    private void restartPlay() {
        handler.removeCallbacks(next);
        PagerAdapter adapter = pager.getAdapter();
        if (attached && playDelay > 0 && adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(next, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
