package com.weldaria.androidcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EasyTextView extends TextView {

    public EasyTextView(Context context) {
        super(context);
    }

    public EasyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
