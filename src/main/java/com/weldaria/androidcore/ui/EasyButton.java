/*
 * Button subclass that adds nothing; its three constructors pass context, attributes and default
 * style straight to Button's matching constructors.
 */
package com.weldaria.androidcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class EasyButton extends Button {

    public EasyButton(Context context) {
        super(context);
    }

    public EasyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
