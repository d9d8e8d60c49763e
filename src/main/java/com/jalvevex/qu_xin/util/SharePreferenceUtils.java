package com.jalvevex.qu_xin.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalvevex.qu_xin.bean.User;
import com.jalvevex.qu_xin.bean.UserSettingBean;

/**
 * Keeps the login screen's settings and the signed-in user, as JSON in the app's settings.
 */
public class SharePreferenceUtils {
    private static final String KEY_USER_SETTING = "user_setting";
    private static final String KEY_USER = "user";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SharePreferenceUtils(Context context) {
        preferences = PreferenceUtil.preferences(context);
    }

    public static SharePreferenceUtils getInstance(Context context) {
        // Each call makes a new instance. They all read the same file, so nothing is kept between
        // them.
        return new SharePreferenceUtils(context);
    }

    /** The saved settings, or null before the first login. */
    public UserSettingBean getUserSetting() {
        // Gson returns null for the null that a missing key gives.
        return gson.fromJson(preferences.getString(KEY_USER_SETTING, null), UserSettingBean.class);
    }

    public void saveUserSetting(UserSettingBean setting) {
        preferences.edit().putString(KEY_USER_SETTING, gson.toJson(setting)).apply();
    }

    public void saveUser(User user) {
        // This replaces the whole saved user; nothing is merged with the old value.
        preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
    }
}
