/*
 * Reads and writes boolean settings in the private "qu_xin" file.
 */
package com.jalvevex.qu_xin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, such as whether a user is signed in.
 */
public class PreferenceUtil {

    /**
     * Package-private, so SharePreferenceUtils can share the same file.
     */
    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("qu_xin", Context.MODE_PRIVATE);
    }

    public static boolean getBooleanSharePreference(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBooleanSharePreference(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
