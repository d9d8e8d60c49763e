/*
 * Writes info-level messages to Logcat under one fixed tag.
 */
package com.jalvevex.qu_xin.util;

import android.util.Log;

/**
 * The app's log.
 */
public class LogsUtil {
    private static final String TAG = "qu_xin";

    public static void normal(String message) {
        Log.i(TAG, message);
    }
}
