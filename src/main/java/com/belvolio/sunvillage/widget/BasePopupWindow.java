package com.belvolio.sunvillage.widget;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Popup base for the drawer's dialogs. The caller sets the content, size, background and focus.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }
}
