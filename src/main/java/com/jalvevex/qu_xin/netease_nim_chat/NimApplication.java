package com.jalvevex.qu_xin.netease_nim_chat;

import android.app.Application;

/**
 * The app's process: hands DemoCache its context before any screen starts.
 */
public class NimApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before anything reads DemoCache.getContext, such as Preferences.
        DemoCache.setContext(this);
    }
}
