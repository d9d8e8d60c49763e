package com.jalvevex.qu_xin.activity.user;

import android.content.Intent;

import com.jalvevex.qu_xin.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RegisterActivityTest extends AppTestBase {

    @Test
    public void formRules() throws Exception {
        checkFormRules(start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)));
    }

    @Test
    public void serverRefusesAWrongSmsCodeAndATakenPhone() throws Exception {
        submitRegistration(newPhone(), "secret1", false);
        waitForDialog("验证码错误");
        String mobile = register("secret1");
        submitRegistration(mobile, "secret2", true);
        waitForDialog("该手机号已注册");
    }
}
