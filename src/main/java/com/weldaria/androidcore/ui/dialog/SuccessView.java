/*
 * Draws a static green check mark inside a circle, with no animation. onMeasure derives all
 * geometry from the smaller side, and onDraw strokes the circle and two lines from that geometry.
 */
package com.weldaria.androidcore.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SuccessView extends View {
    private static int CIRCLE_WIDTH = 4;

    private Paint mPaint = null;
    private RectF mCircleRectF = new RectF();
    private RectF mRectF = new RectF();

    private int radius = 0;

    public SuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SuccessView(Context context) {
        this(context, null);
    }

    public SuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(CIRCLE_WIDTH);
        mPaint.setColor(Color.GREEN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int cX = getMeasuredWidth() / 2;
        int cY = getMeasuredHeight() / 2;
        // Same rule as in LoadingView: a 100×80 view gives cX 50, cY 40 and radius 36.
        radius = cX > cY ? cY - CIRCLE_WIDTH : cX - CIRCLE_WIDTH;

        mCircleRectF.left = cX - radius;
        mCircleRectF.top = cY - radius;
        mCircleRectF.right = cX + radius;
        mCircleRectF.bottom = cY + radius;

        // A box of half the radius around the centre anchors the check; with radius 36 it spans
        // 32–68 horizontally and 22–58 vertically.
        mRectF.left = cX - radius / 2;
        mRectF.top = cY - radius / 2;
        mRectF.right = cX + radius / 2;
        mRectF.bottom = cY + radius / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mCircleRectF, 0, 360, false, mPaint);

        // Short stroke. Integer division gives radius/3 = 12 and radius/8 = 4, so with radius 36
        // it runs from (32, 42) to (44, 54).
        canvas.drawLine(mRectF.left,
                mRectF.bottom - radius / 3 - radius/8 ,
                mRectF.left + radius / 3,
                mRectF.bottom - radius/8,
                mPaint);

        // Long stroke from the same corner point up to the right edge, ending at (68, 30) for
        // radius 36.
        canvas.drawLine(mRectF.left + radius / 3,
                mRectF.bottom - radius/8,
                mRectF.right,
                mRectF.top + radius/3 - radius/8,
                mPaint);
    }
}
