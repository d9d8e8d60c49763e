// Stand-in for the NetEase IM SDK, which no package registry serves: how new messages show in the status bar.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
