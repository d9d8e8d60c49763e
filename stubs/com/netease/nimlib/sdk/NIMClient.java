// Stand-in for the NetEase IM SDK, which no package registry serves: keeps its services and notification settings in this process.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static boolean notificationOn;
    private static StatusBarNotificationConfig statusBarConfig;

    public static synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type + " is no service", e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }

    /**
     * Only stores the flag here, and nothing reads it; the SDK's own call switches status-bar
     * alerts for new messages on or off.
     */
    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }
}
