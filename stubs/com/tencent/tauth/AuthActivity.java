// Stand-in for QQ's sign-in screen: the QQ user signed in on this device accepts at once, and the
// answer goes back as this screen's result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class AuthActivity extends Activity {
    static final String APP_ID = "app_id";
    static final String RESPONSE = "response";
    /** The QQ user signed in on this device. */
    private static final String USER = UUID.randomUUID().toString().replace("-", "").toUpperCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            JSONObject answer = new JSONObject().put("access_token", UUID.randomUUID().toString())
                    .put("expires_in", "7776000")
                    .put("openid", Integer.toHexString(getIntent().getStringExtra(APP_ID).hashCode()) + USER);
            setResult(RESULT_OK, new Intent().putExtra(RESPONSE, answer.toString()));
        } catch (JSONException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
