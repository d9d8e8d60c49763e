package com.jalvevex.qu_xin.netease_nim_chat;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * What the IM part keeps for the whole process: the app's context, the signed-in account and the
 * default notification config.
 */
public class DemoCache {
    private static Context context;
    private static String account;
    private static final StatusBarNotificationConfig notificationConfig = new StatusBarNotificationConfig();

    /**
     * This is null until NimApplication.onCreate has called setContext.
     */
    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Only the application context is kept, never the passed activity, so no screen is held
        // for the life of the process.
        DemoCache.context = context.getApplicationContext();
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }
}
