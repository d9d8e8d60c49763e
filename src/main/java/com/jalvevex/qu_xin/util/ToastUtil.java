package com.jalvevex.qu_xin.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages at the bottom of the screen.
 */
public class ToastUtil {

    public static void DisplayToast(Context context, String text) {
        // The short duration is used unless one is given.
        DisplayToast(context, text, Toast.LENGTH_SHORT);
    }

    /** @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG */
    public static void DisplayToast(Context context, String text, int duration) {
        // This must run on the UI thread, which is why BaseActivity posts its toast there.
        Toast.makeText(context, text, duration).show();
    }
}
