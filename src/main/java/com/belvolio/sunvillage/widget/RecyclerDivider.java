/*
 * Paints the lines in onDraw, beneath the cells, into the gaps that getItemOffsets leaves free.
 */
package com.belvolio.sunvillage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines for the home menu: each cell gets a line on its right and bottom edge, one dp wide,
 * in light grey.
 */
public class RecyclerDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;

    public RecyclerDivider(Context context) {
        // Line width is one dp in pixels, at least 1: a density of 2.75 rounds to 3, and a density
        // under 0.5 would round to 0 but is raised to 1.
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves mSize pixels to the right of and below every cell; onDraw fills exactly that
        // space.
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // The bottom line reaches right + mSize, so it also fills the corner square where it
            // meets the right line.
            c.drawRect(left, bottom, right + mSize, bottom + mSize, mPaint);
            // The right line spans only the cell's own height; the corner square comes from the
            // bottom line.
            c.drawRect(right, top, right + mSize, bottom, mPaint);
        }
    }
}
