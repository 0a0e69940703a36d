/*
 * Draws a red stroked circle with an X inside, scaled to whatever size the view is measured at.
 * onMeasure writes both shapes' bounds into two reusable RectF fields, and onDraw only strokes
 * them with one shared Paint, so drawing allocates nothing.
 */
package com.weldaria.androidcore.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Failure glyph beside SuccessView: a red circle with a cross, sized the same way.
 */
public class ErrorView extends View {
    private static int CIRCLE_WIDTH = 4;

    private Paint mPaint = new Paint();
    private RectF mCircleRectF = new RectF();
    private RectF mRectF = new RectF();

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(CIRCLE_WIDTH);
        mPaint.setColor(Color.RED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int cX = getMeasuredWidth() / 2;
        int cY = getMeasuredHeight() / 2;
        // The radius is the smaller half-dimension less the stroke width, so the stroke stays
        // inside the view: a 100×80 view gives centre (50, 40) and radius 36.
        int radius = cX > cY ? cY - CIRCLE_WIDTH : cX - CIRCLE_WIDTH;

        mCircleRectF.set(cX - radius, cY - radius, cX + radius, cY + radius);
        // The cross spans a square of half the radius around the centre.
        mRectF.set(cX - radius / 2, cY - radius / 2, cX + radius / 2, cY + radius / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A full 360-degree sweep with useCenter false draws a closed ring with no wedge lines.
        canvas.drawArc(mCircleRectF, 0, 360, false, mPaint);
        // The two diagonals of the inner square, drawn here and on the next line, form the cross.
        canvas.drawLine(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom, mPaint);
        canvas.drawLine(mRectF.right, mRectF.top, mRectF.left, mRectF.bottom, mPaint);
    }
}
