/*
 * A TextView subclass that adds no behaviour and offers only the XML-inflation constructor.
 */
package com.weldaria.androidcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EasyTextView extends TextView {

    public EasyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
