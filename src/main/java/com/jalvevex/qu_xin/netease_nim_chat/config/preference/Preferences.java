/*
 * Stores the IM account and token in the private "nim" settings file.
 */
package com.jalvevex.qu_xin.netease_nim_chat.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvevex.qu_xin.netease_nim_chat.DemoCache;

/**
 * The IM account last signed in.
 */
public class Preferences {

    public static void saveUserAccount(String account) {
        preferences().edit().putString("account", account).apply();
    }

    public static void saveUserToken(String token) {
        preferences().edit().putString("token", token).apply();
    }

    /**
     * Needs DemoCache's context, which NimApplication.onCreate sets; before that, getContext
     * returns null and this call throws.
     */
    static SharedPreferences preferences() {
        return DemoCache.getContext().getSharedPreferences("nim", Context.MODE_PRIVATE);
    }
}
