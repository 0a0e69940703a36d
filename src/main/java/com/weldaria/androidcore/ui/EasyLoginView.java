/*
 * Adds nothing to LinearLayout: each constructor passes its arguments straight to the parent, so
 * it behaves exactly like a plain LinearLayout.
 */
package com.weldaria.androidcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EasyLoginView extends LinearLayout {


    public EasyLoginView(Context context) {
        super(context);
    }

    public EasyLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



}
