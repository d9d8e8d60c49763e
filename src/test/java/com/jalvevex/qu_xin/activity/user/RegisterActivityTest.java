/*
 * Checks RegisterActivity: the shared form rules plus a pay-password mismatch, that one successful
 * code request leaves exactly one countdown thread, and that the server refuses a wrong SMS code
 * and a phone that is already registered.
 */
package com.jalvevex.qu_xin.activity.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalvevex.qu_xin.AppTestBase;
import com.jalvevex.qu_xin.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AppTestBase {

    @Test
    public void formRules() throws Exception {
        RegisterActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        checkFormRules(screen);
        // The other fields still hold the last rule case, in which only the agreement was missing,
        // so the mismatch toast shows that the pay-password check comes before the agreement
        // check.
        type(screen, R.id.reg_pass_repeat_et, "123456");
        type(screen, R.id.reg_confirm_pass_repeat_et, "654321");
        click(screen, R.id.register_Btn);
        assertEquals("两次输入支付密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSuccessfulCodeRequestLeavesOneCountdown() throws Exception {
        RegisterActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(screen, R.id.reg_phone_et, newPhone());
        click(screen, R.id.register_check_codeTv);
        waitForToast(screen.getString(R.string.user_register_send_code_sucess));
        // Counts live threads of the screen's countdown class; more than one would mean the
        // request started extra countdowns.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getName().endsWith("RegisterActivity$timeThread")).count() == 1);
    }

    @Test
    public void serverRefusesAWrongSmsCodeAndATakenPhone() throws Exception {
        submitRegistration(newPhone(), "secret1", false);
        waitForDialog("验证码错误");
        String mobile = register("secret1");
        // A fresh, correct code for a phone that is already registered, so only the taken-phone
        // rule can refuse it.
        submitRegistration(mobile, "secret2", true);
        waitForDialog("该手机号已注册");
    }
}
