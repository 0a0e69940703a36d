/*
 * Builds a bottom picker from plain views: a NumberPicker fed with string labels, under a row of
 * two buttons. These sit in a Dialog whose window is pushed to the bottom of the screen and
 * stretched to full width. The pick goes back through OnWheelViewClick as an index into the
 * caller's list.
 */
package com.belvolio.sunvillage.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;

/**
 * Bottom wheel for picking one entry of a list.
 */
public class WheelUtils {

    public interface OnWheelViewClick {
        /**
         * postion is the index of the picked entry in the list that was passed in, from 0 to size
         * - 1.
         */
        void onClick(View view, int postion);
    }

    /**
     * Shows each item's toString() on a wheel at the bottom of the screen. 确定 closes it and hands
     * back the picked index of list; 取消 or a tap outside closes it without a pick. An empty list
     * shows nothing, as there is nothing to pick.
     */
    public static void alertBottomWheelOption(Context context, ArrayList<?> list,
                                              final OnWheelViewClick listener) {
        if (list == null || list.isEmpty()) {
            return;
        }
        String[] values = new String[list.size()];
        for (int i = 0; i < values.length; i++) {
            // String.valueOf turns a null item into the text "null" rather than throwing.
            values[i] = String.valueOf(list.get(i));
        }

        final Dialog dialog = new Dialog(context);
        final NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        // Example: a list of three entries gives the range 0 to 2, so the picker's value is the
        // list index with no offset.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Stops the wheel from scrolling past the last entry back round to the first.
        picker.setWrapSelectorWheel(false);
        // Keeps focus off the picker's inner text field, so the labels cannot be edited with the
        // keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The picker still holds its value after dismiss, so the index is the one that was
                // shown. A null listener makes this tap throw.
                listener.onClick(v, picker.getValue());
            }
        });

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added after the buttons, so the buttons sit above the wheel.
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The window is adjusted after show(); the null check covers a dialog that has no window.
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background means only the white root shows, without the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
