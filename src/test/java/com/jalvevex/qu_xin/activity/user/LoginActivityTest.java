/*
 * Drives LoginActivity through its flows against the local ApiServer: view binding, SMS code
 * checks and countdown, password login, remembered credentials, QQ login, the kicked-out dialog,
 * storage permissions, the no-network dialog and the links to other screens. Accounts come from
 * the base class's register(), which goes through RegisterActivity, so login tests depend on
 * registration working. Being signed in is the CONFIG_IS_LOGIN preference. While it is true, the
 * launcher's login screen finishes at once and opens MainActivity, so signOut clears it between
 * logins in one test.
 */
package com.jalvevex.qu_xin.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.jalvevex.qu_xin.AppTestBase;
import com.jalvevex.qu_xin.R;
import com.jalvevex.qu_xin.activity.base.Constant;
import com.jalvevex.qu_xin.netease_nim_chat.main.activity.MainActivity;
import com.jalvevex.qu_xin.util.PreferenceUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The result of the click arrives asynchronously, so callers wait for a toast or for
     * finishing.
     */
    private LoginActivity logIn(Intent intent, String mobile, String password) throws Exception {
        LoginActivity login = start(intent);
        type(login, R.id.login_phoneEt, mobile);
        type(login, R.id.login_passwordEt, password);
        click(login, R.id.login_sure_btn);
        return login;
    }

    private void signOut() {
        // Without this, the next launcher start would skip the form and go straight to
        // MainActivity.
        PreferenceUtil.putBooleanSharePreference(app, Constant.CONFIG_IS_LOGIN, false);
    }

    @Test
    public void launcherStartsLoginWithItsFieldsBound() throws Exception {
        LoginActivity login = start(launcherIntent());
        // assertSame shows that each bound field is the very view of the layout, not merely an
        // equal one.
        assertSame(login.findViewById(R.id.login_phoneEt), login.login_phoneEt);
        assertSame(login.findViewById(R.id.login_passwordEt), login.login_passwordEt);
        assertSame(login.findViewById(R.id.check_codeTv), login.check_codeTv);
        assertSame(login.findViewById(R.id.login_remember_pwd), login.login_remember_pwd);
    }

    @Test
    public void smsCodeNeedsElevenCharactersThenCountsDown() throws Exception {
        LoginActivity login = start(launcherIntent());
        // Seven digits are refused on the screen itself, so the toast is already shown without
        // waiting.
        type(login, R.id.login_phoneEt, "1390000");
        click(login, R.id.check_codeTv);
        assertEquals("请填写正确的手机号!", ShadowToast.getTextOfLatestToast());
        // Eleven characters pass the screen's length check, but the server's all-digits rule
        // refuses them, so this toast comes over the network.
        type(login, R.id.login_phoneEt, "1390000000a");
        click(login, R.id.check_codeTv);
        waitForToast("手机号格式错误");
        String mobile = newPhone();
        type(login, R.id.login_phoneEt, mobile);
        click(login, R.id.check_codeTv);
        waitForToast("验证码发送成功!");
        assertTrue(SMS.containsKey(mobile));
        // The countdown runs off the main thread; the button stays disabled while its text ends
        // with the countdown suffix.
        waitFor(() -> !login.check_codeTv.isEnabled() && login.check_codeTv.getText().toString().endsWith("秒后重发"));
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        String mobile = register("secret1");
        // An empty password is refused on the screen before any request, so no wait is needed.
        LoginActivity login = logIn(launcherIntent(), mobile, "");
        assertEquals("填写信息不能为空!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_passwordEt, "wrong1");
        click(login, R.id.login_sure_btn);
        waitForToast("手机号或密码错误");
        type(login, R.id.login_passwordEt, "secret1");
        click(login, R.id.login_sure_btn);
        // A successful login finishes the screen, opens MainActivity and sets the signed-in flag.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(PreferenceUtil.getBooleanSharePreference(app, Constant.CONFIG_IS_LOGIN, false));
    }

    @Test
    public void unreachableServerSaysSo() throws Exception {
        // Nothing listens on port 1, so the request fails; startServer restores the URL for the
        // next test.
        Constant.SERVER_URL = "http://localhost:1/";
        logIn(launcherIntent(), newPhone(), "secret1");
        waitForToast("网络连接失败!");
    }

    @Test
    public void loginFromGoodsDetailReturnsThere() throws Exception {
        String mobile = register("secret1");
        LoginActivity login = logIn(launcherIntent().putExtra(Constant.CONFIG_JUMP_FROM_GOODS_DETAIL, true), mobile, "secret1");
        waitFor(login::isFinishing);
        // 136 is the result code the screen sets when it was opened from goods detail, and it
        // opens no other screen then.
        assertEquals(136, shadowOf(login).getResultCode());
        assertNull(nextStarted());
    }

    @Test
    public void rememberedPasswordFillsTheNextLoginScreen() throws Exception {
        String mobile = register("secret1");
        LoginActivity first = start(launcherIntent());
        click(first, R.id.login_remember_pwd);
        type(first, R.id.login_phoneEt, mobile);
        type(first, R.id.login_passwordEt, "secret1");
        click(first, R.id.login_sure_btn);
        waitFor(first::isFinishing);
        signOut();
        LoginActivity second = start(launcherIntent());
        assertEquals(mobile, second.login_phoneEt.getText().toString());
        assertEquals("secret1", second.login_passwordEt.getText().toString());
        // This second click turns remembering off, so after this login the third screen starts
        // with empty fields.
        click(second, R.id.login_remember_pwd);
        click(second, R.id.login_sure_btn);
        waitFor(second::isFinishing);
        signOut();
        LoginActivity third = start(launcherIntent());
        assertEquals("", third.login_phoneEt.getText().toString());
        assertEquals("", third.login_passwordEt.getText().toString());
    }

    @Test
    public void signedInUserGoesStraightToMain() throws Exception {
        PreferenceUtil.putBooleanSharePreference(app, Constant.CONFIG_IS_LOGIN, true);
        LoginActivity login = start(launcherIntent());
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void qqLoginKeepsTheSession() throws Exception {
        // Cleared first so the final assertion shows that the QQ flow set it.
        Constant.CURRENT_ACCOUNT = null;
        LoginActivity login = start(launcherIntent());
        click(login, R.id.qq_login_ll);
        // The QQ login is started for a result; the test starts that activity and hands its result
        // back, as Android would.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        Activity qq = start(request.intent);
        shadowOf(login).receiveResult(request.intent, shadowOf(qq).getResultCode(), shadowOf(qq).getResultIntent());
        assertTrue(LoginActivity.mTencent.isSessionValid());
        assertTrue(Constant.CURRENT_ACCOUNT.length() > 0);
    }

    @Test
    public void kickedOutNamesTheOtherClient() throws Exception {
        // Records a kick-out with this value on the IM auth service; LoginActivity.start with true
        // then opens the login screen, whose dialog must name the web client.
        NIMClient.getService(AuthService.class).kickOut(16);
        LoginActivity.start(start(new Intent(app, MainActivity.class)), true);
        start(nextStarted());
        waitForDialog("你的帐号在网页端登录，请注意账号安全");
    }

    @Test
    public void storagePermissionsAreAskedOnlyWhenMissing() throws Exception {
        // startServer already granted both permissions, so the screen asks for none.
        assertNull(shadowOf((Activity) start(launcherIntent())).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        LoginActivity login = start(launcherIntent());
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        // 110 is the request code the screen uses; both permissions are then reported as denied.
        assertEquals(110, request.requestCode);
        login.onRequestPermissionsResult(110, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkAtStartSaysSo() throws Exception {
        // No active network, so the screen's check at start fails.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start(launcherIntent());
        waitForDialog("网络不可用，请检查网络设置");
    }

    @Test
    public void linksOpenTheirScreensAndBackArrowsFinish() throws Exception {
        LoginActivity login = start(launcherIntent());
        // links[i] must open screens[i]; the two arrays are paired by index.
        int[] links = {R.id.register_bottom_linear, R.id.login_goback_passward_tv, R.id.user_protocol_tv};
        Class<?>[] screens = {RegisterActivity.class, LoginGetBackPwdOne.class, UserAgreementActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(login, links[i]);
            Activity screen = start(nextStarted());
            assertEquals(screens[i], screen.getClass());
            click(screen, R.id.top_back_iv);
            assertTrue(screen.isFinishing());
        }
        // Both the register and the binding forms link to the user agreement.
        Activity[] forms = {start(new Intent(app, RegisterActivity.class)), start(new Intent(app, RegisterBindingMobileActivity.class))};
        for (Activity form : forms) {
            click(form, R.id.service_tip_rl);
            assertEquals(UserAgreementActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        click(login, R.id.top_back_iv);
        assertTrue(login.isFinishing());
    }
}
