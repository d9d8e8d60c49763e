// Stand-in for QQ's open SDK (com.tencent.tauth), which no package registry serves. QQ sign-in is a sign-in service: the QQ
// user signed in on this device accepts, and login answers with a fresh access token, its lifetime
// and the user's openId for the app.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    /** The QQ user signed in on this device. */
    private static final String USER = UUID.randomUUID().toString().replace("-", "").toUpperCase();

    private final String appId;
    private String accessToken;
    private String openId;
    private long expiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            JSONObject answer = new JSONObject().put("access_token", UUID.randomUUID().toString())
                    .put("expires_in", "7776000").put("openid", Integer.toHexString(appId.hashCode()) + USER);
            listener.onComplete(answer);
        } catch (JSONException e) {
            listener.onError(new UiError());
        }
        return 0;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
