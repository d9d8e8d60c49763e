// Stand-in for the NetEase IM UIKit, which no package registry serves. IM sign-in is a sign-in service: it
// accepts the LoginInfo it is given and answers onSuccess on the main thread.
package com.netease.nim.uikit.api;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {

    /**
     * Never answers onFailed, unlike the real UIKit, which does when the IM server refuses the
     * sign-in.
     */
    public static AbortableFuture<LoginInfo> login(final LoginInfo info, final RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(info);
            }
        });
        return new AbortableFuture<LoginInfo>() {
        };
    }
}
