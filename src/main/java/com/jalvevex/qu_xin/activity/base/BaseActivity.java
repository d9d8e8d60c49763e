/*
 * Gives every screen its shared setup and its calls to the API server. A screen sets a layout
 * holding top_title_tv and a back view, then must call initBaseView before setBaseTitle, which is
 * the order initTitleScreen follows. Each API method names a path and a request code and passes
 * name-value pairs to post, which runs send on a new thread and brings the reply or the failure
 * back to the UI thread. onReply reads the JSON code and routes the reply to getResult, or to the
 * WeChat binding screen. The base getResult does nothing, so a screen overrides it to see replies.
 */
package com.jalvevex.qu_xin.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvevex.qu_xin.R;
import com.jalvevex.qu_xin.activity.user.RegisterBindingMobileActivity;
import com.jalvevex.qu_xin.util.ToastUtil;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Every screen's base: the top bar (title and back arrow), the status bar colour, the process
 * dialog, and the calls to the API server, whose replies come back through getResult.
 */
public class BaseActivity extends Activity {

    /** The server's code for a WeChat openId that no account is bound to yet. */
    private static final String CODE_WX_NOT_BOUND = "101";

    /**
     * Stays null until initBaseView runs, so calling setBaseTitle earlier throws a
     * NullPointerException.
     */
    private TextView top_title_tv;

    protected void initBaseView() {
        top_title_tv = findViewById(R.id.top_title_tv);
    }

    /**
     * This method does not read the type argument.
     */
    protected void setBaseTitle(String title, int type) {
        top_title_tv.setText(title);
    }

    protected void initBackButton(int backId) {
        // Tapping the back view finishes this screen, which returns to the screen below it on the
        // back stack.
        findViewById(backId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** A screen that shows only the top bar with its title. */
    protected void initTitleScreen(int titleId) {
        // The top_bar layout must contain both top_title_tv and top_back_iv, because the next
        // three calls look them up by id.
        setContentView(R.layout.top_bar);
        initBaseView();
        setBaseTitle(getString(titleId), 0);
        initBackButton(R.id.top_back_iv);
    }

    protected void setTranslucentStatus(int colorRes) {
        // Resolves the colour resource against the current theme and paints the window's status
        // bar with it.
        getWindow().setStatusBarColor(getResources().getColor(colorRes, getTheme()));
    }

    public void showProcessDialog() {
        DialogMaker.showProgressDialog(this, "请稍候...");
    }

    public void closeProcessDialog() {
        DialogMaker.dismissProgressDialog();
    }

    /**
     * A server reply: code "000" arrives under the request code of its call, any other under 405.
     */
    public void getResult(String result, int requestCode) {
    }

    public void getPhoneCodeAPI(String mobile, String type) {
        // The reply comes back under request code 200, as Constant defines it.
        post("user/sendCode", Constant.API_GET_PHONE_CODE_SUCCESS, "mobile", mobile, "type", type);
    }

    public void postUserRegisterApi(String mobile, String password, String payPassword, String code,
                                    String recommendMobile, String nickname) {
        // Both register calls answer under 207, so a screen cannot tell them apart by request
        // code. A null value is sent as an empty value, because send replaces it with "".
        post("user/register", 207, "mobile", mobile, "password", password, "pay_password", payPassword,
                "code", code, "recommend_mobile", recommendMobile, "nickname", nickname);
    }

    public void postUserRegisterApi2(String mobile, String nickname, String password, String openId, String code) {
        post("user/registerWx", 207, "mobile", mobile, "nickname", nickname, "password", password, "openid", openId,
                "code", code);
    }

    public void postPasswordLoginAPI(String mobile, String password, String ip) {
        // Answered under 286.
        post("user/login", 286, "mobile", mobile, "password", password, "ip", ip);
    }

    /** Exchanges the code that WeChat handed over for the account bound to its openId. */
    public void getServiceAPI(String code) {
        // 306 is the request code that onReply checks for the not-bound case.
        post("user/wxLogin", 306, "code", code);
    }

    /** Posts the form (name, value, name, value...) off the main thread. */
    private void post(final String path, final int requestCode, final String... form) {
        // Android forbids network calls on the main thread. Each call gets its own thread with no
        // queue, so two calls in flight may answer in either order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String reply = send(path, form);
                    // getResult and any dialog or toast work must run on the UI thread, so the
                    // reply is posted back there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onReply(reply, requestCode);
                        }
                    });
                } catch (IOException e) {
                    // Only an IOException is caught here. It closes the progress dialog and shows
                    // a toast, and getResult is not called.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeProcessDialog();
                            ToastUtil.DisplayToast(BaseActivity.this, "网络连接失败!");
                        }
                    });
                }
            }
        }).start();
    }

    private static String send(String path, String[] form) throws IOException {
        StringBuilder body = new StringBuilder();
        // Reads the varargs as name, value pairs. For example, "mobile", "a b", "ip", null becomes
        // mobile=a+b&ip=. Only the values are URL-encoded; the names are used as given.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1] == null ? "" : form[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(Constant.SERVER_URL + path).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Enabling output and writing a body makes HttpURLConnection send a POST.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // getInputStream throws an IOException for an HTTP error status, which sends the
            // failure to the catch block in post.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), "UTF-8");
            }
        } finally {
            // Runs on both the success path and the failure path.
            connection.disconnect();
        }
    }

    private void onReply(String reply, int requestCode) {
        // The reply must be a JSON object with a "code" member, or this line and the next one
        // throw.
        JsonObject json = JsonParser.parseString(reply).getAsJsonObject();
        String code = json.get("code").getAsString();
        if ("000".equals(code)) {
            getResult(reply, requestCode);
        } else if (requestCode == 306 && CODE_WX_NOT_BOUND.equals(code)) {
            closeProcessDialog();
            Intent intent = new Intent(this, RegisterBindingMobileActivity.class);
            // Here "data" holds the openId, which the binding screen reads back under this extra
            // key.
            intent.putExtra("CONFIG_INTENT_REGISTER_WX_OPEN_ID", json.get("data").getAsString());
            startActivity(intent);
        } else {
            // The whole reply is passed on, so the screen can read the server's message from it.
            getResult(reply, 405);
        }
    }
}
