package com.jalvevex.qu_xin.netease_nim_chat.config.preference;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM notification settings.
 */
public class UserPreferences {

    public static boolean getNotificationToggle() {
        // Notifications stay on until the user turns them off.
        return Preferences.preferences().getBoolean("notification_toggle", true);
    }

    /** The saved status bar config, or null when none was saved. */
    public static StatusBarNotificationConfig getStatusConfig() {
        // Gson returns null for a null string, which is how "nothing saved" shows up.
        return new Gson().fromJson(Preferences.preferences().getString("status_config", null),
                StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        Preferences.preferences().edit().putString("status_config", new Gson().toJson(config)).apply();
    }
}
