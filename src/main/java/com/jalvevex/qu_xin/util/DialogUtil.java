/*
 * Shows message dialogs that have a single confirm button. Only the success dialog does anything
 * on confirm: it posts an EventBean carrying the caller's action on the default EventBus, and any
 * screen subscribed there decides what happens next.
 */
package com.jalvevex.qu_xin.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jalvevex.qu_xin.bean.EventBean;

import de.greenrobot.event.EventBus;

/**
 * The app's message dialogs.
 */
public class DialogUtil {

    /** Shows a success; its button posts EventBean(action) for the screen to go on. */
    public static void showRechargeSuccessDialog(Activity activity, String message, final String action) {
        show(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Delivered to every subscriber of the default bus, so each one must check the
                // action string.
                EventBus.getDefault().post(new EventBean(action));
            }
        });
    }

    public static void showFailureDialog(Activity activity, String message) {
        // A null listener means the button only closes the dialog.
        show(activity, message, null);
    }

    public static void showNetWorkDialog(Activity activity) {
        show(activity, "网络不可用，请检查网络设置", null);
    }

    /**
     * The activity must still be running; a dialog cannot show on a finished one.
     */
    private static void show(Activity activity, String message, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", onOk).show();
    }
}
