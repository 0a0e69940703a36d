// Stand-in for com.blankj:utilcode (not served in a version with these calls): toasts on the
// Context given to Utils.init; the *Safe variants post to the main thread first.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortSafe(CharSequence text) {
        post(text, Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(CharSequence text) {
        post(text, Toast.LENGTH_LONG);
    }

    private static void post(final CharSequence text, final int duration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getContext(), text, duration).show();
            }
        });
    }
}
