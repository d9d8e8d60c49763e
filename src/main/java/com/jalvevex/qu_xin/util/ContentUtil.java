package com.jalvevex.qu_xin.util;

import android.content.Context;

/**
 * Small helpers of the screens.
 */
public class ContentUtil {

    public static void makeToast(Context context, String text) {
        // The toast always uses the short duration.
        ToastUtil.DisplayToast(context, text);
    }
}
