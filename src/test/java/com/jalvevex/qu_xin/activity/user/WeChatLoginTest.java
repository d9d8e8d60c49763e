/*
 * Tests WeChat login through WXEntryActivity and the local server. The server treats the WeChat
 * code as the openId and answers "101" when no account has it, which leads the app to
 * RegisterBindingMobileActivity. Binding a phone there stores the openId with the new account, so
 * a second WeChat sign-in gets the account's phone and password back and reaches MainActivity.
 * Also checks the binding form's rules and the cancel toast.
 */
package com.jalvevex.qu_xin.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvevex.qu_xin.AppTestBase;
import com.jalvevex.qu_xin.R;
import com.jalvevex.qu_xin.netease_nim_chat.main.activity.MainActivity;
import com.jalvevex.qu_xin.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WeChatLoginTest extends AppTestBase {

    /** Taps WeChat login; WeChat answers through WXEntryActivity, which closes at once. */
    private void signInWithWeChat(LoginActivity login) throws Exception {
        click(login, R.id.weixin_login_ll);
        Intent answer = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // WXEntryActivity only passes the answer on, so it finishes while starting.
        assertTrue(start(answer).isFinishing());
    }

    @Test
    public void unboundWeChatUserBindsAPhoneThenLogsIn() throws Exception {
        LoginActivity login = start(launcherIntent());
        signInWithWeChat(login);
        // The binding screen opens only after the server's reply, which comes off the main thread.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RegisterBindingMobileActivity bind = start(nextStarted());
        String mobile = newPhone();
        // A wrong code first: the server keeps the issued code when it does not match, so the
        // right code typed below still works.
        submitForm(bind, mobile, "secret1", false);
        waitForDialog("验证码错误");
        type(bind, R.id.reg_code_et, SMS.get(mobile));
        click(bind, R.id.register_Btn);
        waitForDialog("注册成功!");
        confirmDialog();
        assertTrue(bind.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());

        // The openId is now bound, so this sign-in logs in with the account's phone and password.
        signInWithWeChat(login);
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bindingFormRules() throws Exception {
        // The binding screen is given an openId extra, as after an unbound WeChat sign-in.
        checkFormRules(start(new Intent(RuntimeEnvironment.getApplication(), RegisterBindingMobileActivity.class)
                .putExtra("CONFIG_INTENT_REGISTER_WX_OPEN_ID", "openid")));
    }

    @Test
    public void cancelledWeChatLoginSaysSo() throws Exception {
        start(launcherIntent());
        // WXEntryActivity is started directly with these extras, and the login screen must then
        // show the cancel toast.
        start(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra("wx_command", 1).putExtra("wx_err_code", -2));
        waitForToast("登录取消!");
    }
}
