/*
 * ImageView subclass whose three standard view constructors each pass straight to the superclass,
 * so it can be built from code or from XML layouts.
 */
package com.weldaria.androidcore.ui.loadview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 简单的图片加载控件
 */
public class EasyImageView extends ImageView {
    public EasyImageView(Context context) {
        super(context);
    }

    public EasyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
