/*
 * Draws a spinner of two arc pairs on concentric circles: the outer pair turns one way and the
 * inner pair turns the other way at twice the speed. A ValueAnimator moves offset from 0 to 180
 * every second without end and redraws on each step. onMeasure sizes both circles, and onDraw only
 * reads offset. Detaching stops the animator and records whether it was running, and attaching
 * starts it again in that case.
 */
package com.weldaria.androidcore.ui.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadingView extends View {
    private static int EMPTY_SIZE = 30;
    /**
     * Each arc spans 150 degrees and its partner starts 180 degrees later, which leaves two
     * 30-degree gaps: at offset 0 the arcs cover 30–180 and 210–360.
     */
    private static int CIRCLE_LENGTH = 180 - EMPTY_SIZE;
    private static int DURATION = 1000;
    private static int CIRCLE_WIDTH = 4;

    private ValueAnimator animator = null;
    private boolean running = false; //离开窗口时是否在转
    private int offset = 0; //偏移量

    private Paint mPaint = null;
    private RectF mCircleRectF = new RectF();
    private RectF mCircleRectF2 = new RectF();

    private int cX = 0, cY = 0;

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        initPaint();
        initAnimation();
    }

    private void initPaint() {
        mPaint = new Paint();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(CIRCLE_WIDTH);
        mPaint.setColor(Color.WHITE);
    }

    private void initAnimation() {
        // Ending at 180 makes the loop seamless, since both arc pairs look identical after a half
        // turn, and the inner pair, moving by 2*offset, makes a full turn.
        animator = ValueAnimator.ofInt(0, 180);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Starts in the constructor, so the view spins as soon as it is created. stopAnimation()
        // cancels it, and so does leaving the window; coming back to one spins again if it spun.
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before cancel(), which ends the animator, so isStarted() would be false afterwards.
        running = animator.isStarted();
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.cX = getMeasuredWidth() / 2;
        this.cY = getMeasuredHeight() / 2;
        // The radius is half the smaller side less the stroke width: a 100×80 view gives cX 50, cY
        // 40 and radius 36.
        int radius = cX > cY ? cY - CIRCLE_WIDTH : cX - CIRCLE_WIDTH;

        mCircleRectF.left = cX - radius;
        mCircleRectF.top = cY - radius;
        mCircleRectF.right = cX + radius;
        mCircleRectF.bottom = cY + radius;

        // The inner circle is inset 20 px on every side, so radius 36 gives an inner radius of 16.
        mCircleRectF2.left = cX - radius + 20;
        mCircleRectF2.top = cY - radius + 20;
        mCircleRectF2.right = cX + radius - 20;
        mCircleRectF2.bottom = cY + radius - 20;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mCircleRectF, offset + EMPTY_SIZE, CIRCLE_LENGTH, false, mPaint);
        canvas.drawArc(mCircleRectF, offset + EMPTY_SIZE + 180, CIRCLE_LENGTH, false, mPaint);
        // The negative start angle turns the inner pair counter-clockwise.
        canvas.drawArc(mCircleRectF2, -offset * 2 + EMPTY_SIZE, CIRCLE_LENGTH, false, mPaint);
        canvas.drawArc(mCircleRectF2, -offset * 2 + EMPTY_SIZE + 180, CIRCLE_LENGTH, false, mPaint);
    }

    public void stopAnimation() {
        animator.cancel();
    }

    public void startAnimation() {
        animator.start();
    }
}
