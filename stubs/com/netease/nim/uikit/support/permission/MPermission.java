// Stand-in for the NetEase IM UIKit, which no package registry serves: asks for permissions through the
// activity and calls its method annotated for the request code with the outcome.
package com.netease.nim.uikit.support.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MPermission {
    private final Activity activity;
    private int requestCode;
    private String[] permissions;

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            call(activity, requestCode, OnMPermissionGranted.class);
        } else {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        Class<? extends Annotation> outcome = grantResults.length == 0 ? OnMPermissionDenied.class : OnMPermissionGranted.class;
        for (int i = 0; i < grantResults.length && outcome == OnMPermissionGranted.class; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                outcome = activity.shouldShowRequestPermissionRationale(permissions[i])
                        ? OnMPermissionDenied.class : OnMPermissionNeverAskAgain.class;
            }
        }
        call(activity, requestCode, outcome);
    }

    private static void call(Object target, int requestCode, Class<? extends Annotation> outcome) {
        try {
            for (Method method : target.getClass().getMethods()) {
                Annotation mark = method.getAnnotation(outcome);
                if (mark != null && (int) outcome.getMethod("value").invoke(mark) == requestCode) {
                    method.invoke(target);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
