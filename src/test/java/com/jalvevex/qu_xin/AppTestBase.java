/*
 * Boots the app's activities under Robolectric against a local ApiServer and gives tests helpers
 * that fill forms, click, and wait for asynchronous results. Before each test, startServer creates
 * the server once per JVM, points Constant.SERVER_URL at it and grants the storage permissions.
 * Each activity opened through start() is kept so destroyScreens can close it after the test.
 * Network replies arrive on other threads and post work to the main looper, so waitFor sleeps and
 * idles that looper until its condition holds. SMS codes the server sends land in the SMS map, and
 * submitForm reads the code from there.
 */
package com.jalvevex.qu_xin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalvevex.qu_xin.activity.base.Constant;
import com.jalvevex.qu_xin.activity.user.RegisterActivity;
import com.jalvevex.qu_xin.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as Android does, against the API server's stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so every test class in the JVM shares one server whose accounts persist between
     * tests; that is why each test registers with a fresh newPhone().
     */
    protected static ApiServer server;
    /** The SMS codes that the server sent, by phone. */
    protected static final Map<String, String> SMS = new ConcurrentHashMap<>();
    /**
     * Granted before every test, so a test that denies them affects only itself.
     */
    protected static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Static for the same reason as server: numbers must stay unique across all test classes that
     * share the accounts.
     */
    private static int phones;
    /**
     * Every controller built by start(), in creation order, so destroyScreens can tear each one
     * down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Only the first test creates the server; later tests reuse it and its accounts.
        if (server == null) {
            // The gateway runs on the server's handler thread, not the test thread, which is why
            // SMS is a ConcurrentHashMap.
            server = new ApiServer((mobile, code) -> {
                System.out.println("SMS to " + mobile + ": 验证码 " + code);
                SMS.put(mobile, code);
            });
        }
        // Reset on every test because a test may point SERVER_URL at an unreachable address.
        Constant.SERVER_URL = server.url();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            // setup() left the activity resumed, so it is paused, stopped and destroyed in
            // lifecycle order.
            controller.pause().stop().destroy();
        }
    }

    /** The intent that tapping the app's icon sends: the launcher activity of the manifest. */
    protected static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    protected <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; getComponent() is null for an implicit intent and this line
        // then throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Unchecked: if the caller's T does not match the started activity, the ClassCastException
        // comes at the caller's assignment.
        @SuppressWarnings("unchecked") T activity = (T) controller.get();
        return activity;
    }

    /** Runs the main thread until the condition holds, while the network calls run in theirs. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms sleep plus an idle, about five seconds; the condition is
        // checked before each round, so a condition that already holds costs nothing.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop so that a timeout fails the test with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void waitForToast(String text) throws InterruptedException {
        // Only the latest toast counts; a matching toast followed by another one does not satisfy
        // this.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void waitForDialog(String message) throws InterruptedException {
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // getMessage gives a CharSequence, so it is turned into a String for equals.
            return dialog != null && dialog.isShowing() && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
        });
    }

    protected static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click may post work to the main thread, such as finishing the screen, which the idle
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String newPhone() {
        // Example: the third call gives "13900000003", 139 plus the counter padded to eight
        // digits, eleven digits in all, which the server's \d{11} check accepts.
        return String.format("139%08d", ++phones);
    }

    /** Fills the register or binding form, ticking the agreement when agree. */
    protected static void fillForm(Activity screen, String mobile, String password, String nickname, boolean agree) {
        type(screen, R.id.reg_phone_et, mobile);
        type(screen, R.id.reg_nickname_et, nickname);
        type(screen, R.id.distribution_din_et, password);
        type(screen, R.id.reg_confirm_pass_et, password);
        if (agree) {
            click(screen, R.id.login_remember_pwd_ll);
        }
    }

    protected RegisterActivity submitRegistration(String mobile, String password, boolean rightCode) throws Exception {
        RegisterActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        submitForm(screen, mobile, password, rightCode);
        return screen;
    }

    /** Asks for an SMS code on the register or binding screen, fills the form with it (or a wrong one) and submits it. */
    protected static void submitForm(Activity screen, String mobile, String password, boolean rightCode) throws InterruptedException {
        // Drops any earlier code so the wait below is satisfied only by the code this request
        // sends.
        SMS.remove(mobile);
        type(screen, R.id.reg_phone_et, mobile);
        click(screen, R.id.register_check_codeTv);
        waitFor(() -> SMS.containsKey(mobile));
        // "wrong" has letters, so it never equals the six-digit code the server issued.
        type(screen, R.id.reg_code_et, rightCode ? SMS.get(mobile) : "wrong");
        fillForm(screen, mobile, password, "nick", true);
        click(screen, R.id.register_Btn);
    }

    /** Registers a new phone as a user does; the success dialog's button closes the screen with RESULT_OK. */
    protected String register(String password) throws Exception {
        String mobile = newPhone();
        RegisterActivity screen = submitRegistration(mobile, password, true);
        waitForDialog("注册成功!");
        confirmDialog();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return mobile;
    }

    /** Each form rule of the register and binding screens refuses with its message. */
    protected static void checkFormRules(Activity screen) {
        // Ten digits, one short of eleven, so the code request at the end is refused by the screen
        // before anything is sent.
        type(screen, R.id.reg_phone_et, "1390000000");
        // Each row is password, confirm, nickname, expected toast; 5 and 19 characters fall just
        // outside 6 to 18, and the last row passes every rule except the agreement, which is never
        // ticked here.
        String[][] cases = {{"12345", "12345", "nick", "密码长度6-18位!"},
                {"1234567890123456789", "1234567890123456789", "nick", "密码长度6-18位!"},
                {"secret1", "secret2", "nick", "两次输入登录密码不一致"},
                {"secret1", "secret1", "", "请输入昵称!"},
                {"secret1", "secret1", "nick", "请勾选用户协议!"}};
        for (String[] c : cases) {
            type(screen, R.id.distribution_din_et, c[0]);
            type(screen, R.id.reg_confirm_pass_et, c[1]);
            type(screen, R.id.reg_nickname_et, c[2]);
            click(screen, R.id.register_Btn);
            // No wait is needed: click idles the main looper, and these checks send no request.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        click(screen, R.id.register_check_codeTv);
        assertEquals("请填写正确的手机号!", ShadowToast.getTextOfLatestToast());
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Clicks, then runs the main thread, where ButterKnife enables clicks again even when this one threw. */
    protected static void click(Activity screen, int id) {
        // The finally idles even when performClick throws; the exception still reaches the test.
        try {
            screen.findViewById(id).performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
