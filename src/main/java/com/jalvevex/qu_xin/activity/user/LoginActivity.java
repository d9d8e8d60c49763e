/*
 * Runs the login screen, which has password login, an SMS code request with a countdown, WeChat
 * and QQ sign-in entry points, and a check at startup that skips the screen if a saved login flag
 * is set. Server replies arrive in getResult and are told apart by integer type. Type 306 (reached
 * after the WeChat event WXENTRY_END) starts the same password login as the button does, but with
 * the mobile and password from that reply. A successful type 286 reply saves the remember-password
 * choice, then logs into the NIM IM service. The NIM success callback stores the user and the
 * login flag, then leaves the screen. The fields isWxLogin, mPhone/mPwd, isRememberPwd and
 * registerWXBindingMobileBean carry state between these steps, so the order of calls matters.
 */
package com.jalvevex.qu_xin.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.jalvevex.qu_xin.R;
import com.jalvevex.qu_xin.activity.base.BaseActivity;
import com.jalvevex.qu_xin.activity.base.Constant;
import com.jalvevex.qu_xin.activity.goods.HtmlGoodsDetailActivity;
import com.jalvevex.qu_xin.bean.CodeBean;
import com.jalvevex.qu_xin.bean.EventBean;
import com.jalvevex.qu_xin.bean.ReasultBean;
import com.jalvevex.qu_xin.bean.RegisterWXBindingMobileBean;
import com.jalvevex.qu_xin.bean.User;
import com.jalvevex.qu_xin.bean.UserBean;
import com.jalvevex.qu_xin.bean.UserSettingBean;
import com.jalvevex.qu_xin.netease_nim_chat.DemoCache;
import com.jalvevex.qu_xin.netease_nim_chat.config.preference.Preferences;
import com.jalvevex.qu_xin.netease_nim_chat.config.preference.UserPreferences;
import com.jalvevex.qu_xin.netease_nim_chat.main.activity.MainActivity;
import com.jalvevex.qu_xin.util.DialogUtil;
import com.jalvevex.qu_xin.util.LogsUtil;
import com.jalvevex.qu_xin.util.NetWorkUtil;
import com.jalvevex.qu_xin.util.PreferenceUtil;
import com.jalvevex.qu_xin.util.SharePreferenceUtils;
import com.jalvevex.qu_xin.util.ToastUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

//登录

public class LoginActivity extends BaseActivity implements IWXAPIEventHandler {
    @BindView(R.id.login_phoneEt)
    EditText login_phoneEt;
    @BindView(R.id.login_codeEt)
    EditText login_codeEt;
    @BindView(R.id.check_codeTv)
    TextView check_codeTv;
    @BindView(R.id.login_passwordEt)
    EditText login_passwordEt;
    @BindView(R.id.login_remember_pwd)
    ImageView login_remember_pwd;
    @BindView(R.id.login_remember_pwd_ll)
    LinearLayout login_remember_pwd_ll;
    /**
     * Created in onCreate on the main thread; receives countdown ticks from timeThread with the
     * seconds left in arg1 and updates the code button.
     */
    private Handler handler;
    /**
     * At most one countdown runs at a time: getResult interrupts the previous one before starting
     * a new one, and onDestroy interrupts it too.
     */
    private timeThread thread;
    private Context context;
    private String mPhone, mPwd;
    /**
     * Gate for code requests. getCheckCode sets it false when a request goes out. It becomes true
     * again when the countdown reaches 0 or a type 405 reply arrives, so repeated taps don't send
     * duplicate requests.
     */
    private Boolean isOk = true;
    private Boolean isFromReport = false;
    private Boolean isFromGoodsDetail = false;
    /**
     * Set by BaseUiListener.onComplete before doComplete runs, and read back in
     * initOpenidAndToken.
     */
    private boolean isLoginSuccess = false;
    /**
     * Restored from the saved UserSettingBean and toggled by the checkbox. getResult reads it on a
     * successful login to decide whether the real credentials or blanks are saved.
     */
    boolean isRememberPwd = false;
    /**
     * Read from the launching intent (default 0) and only logged in jumpToMain().
     */
    private int companyInfoLogin;

    private IWXAPI api;
    /**
     * Parsed from the type 306 reply; read again in the type 286 branch when isWxLogin is true, to
     * supply the NIM account and password.
     */
    private RegisterWXBindingMobileBean registerWXBindingMobileBean;
    /**
     * Chooses where the NIM credentials come from. loginByWx sets it true, and the password
     * button's login() sets it false.
     */
    private boolean isWxLogin = false;
    /**
     * Holds the pending NIM login future; onLoginDone clears it on success, failure or exception.
     */
    private AbortableFuture<LoginInfo> loginRequest;


    //QQ登录相关变量
    public static String mAppid = "YOUR_QQ_APP_ID";
    /**
     * Static, so its value is shared by every instance; onQQLogin resets it to false each time a
     * QQ login starts.
     */
    private static boolean isServerSideLogin = false;//服务器端是否登录成功
    /**
     * Static and recreated in every onCreate; used by onQQLogin, initOpenidAndToken and
     * updateUserInfo.
     */
    public static Tencent mTencent;
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.login");

    private static final int SUCCESS_REQUESTCODE = 2;
    /**
     * Static copy of the intent that launched the most recent instance, written in onCreate.
     */
    private static Intent mPrizeIntent;
    private static final String KICK_OUT = "KICK_OUT";
    private static final String TAG = "LoginActivity";

    /**
     * The CLEAR_TOP and SINGLE_TOP flags clear any activities above an existing LoginActivity and
     * hand it the intent through onNewIntent. That override only calls setIntent, so onParseIntent
     * and the kick-out dialog run only when a new instance is created.
     */
    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come before loadIntent, which writes into the bound EditText and ImageView fields;
        // without it they would still be null.
        ButterKnife.bind(this);  // 在onCreate中使用
        initBaseView();
        setBaseTitle(getResources().getString(R.string.user_login), 0);
        initBackButton(R.id.top_back_iv);
        setTranslucentStatus(R.color.top_bar_bg);
        // Subscribes onEventMainThread to WeChat events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        loadIntent();
        onParseIntent();
        initWXViews();
        mTencent = Tencent.createInstance(mAppid, getApplicationContext());
        requestBasicPermission();
        if (getIntent() != null) {
            mPrizeIntent = getIntent();
        }

        // The no-argument Handler binds to the Looper of the thread that creates it (here the main
        // thread), so handleMessage may touch check_codeTv even though the ticks come from
        // timeThread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int i = msg.arg1;
                // For example, arg1 30 shows "30秒后重发" on a disabled button; arg1 0 re-enables it
                // with "重新获取" and reopens the isOk gate.
                if (i > 0) {
                    check_codeTv.setEnabled(false);
                    check_codeTv.setText(i + "秒后重发");
                    check_codeTv.setBackgroundResource(R.drawable.button_getcode_shape_bg2);

                } else {
                    isOk = true;
                    check_codeTv.setEnabled(true);
                    check_codeTv.setText("重新获取");
                    check_codeTv.setBackgroundResource(R.drawable.button_getcode_shape_bg3);

                }
            }
        };

        // Only shows a warning dialog; the rest of setup still runs without a network.
        if (!NetWorkUtil.isNetWorkConnected(LoginActivity.this)) {
            DialogUtil.showNetWorkDialog(LoginActivity.this);
        }
        // The flag is written true in the NIM onSuccess callback. When it is set, this call opens
        // MainActivity and finishes, so the login form is never used.
        boolean isLogin = PreferenceUtil.getBooleanSharePreference(this, Constant.CONFIG_IS_LOGIN, false);
        if (isLogin) {
            jumpToMain(true, "");
        }


    }

    /**
     * First copies the remembered mobile and password into the form (or clears it), then reads the
     * three intent extras that steer later navigation.
     */
    private void loadIntent() {
        UserSettingBean userSetting = SharePreferenceUtils.getInstance(this).getUserSetting();
        if (null != userSetting) {
            isRememberPwd = userSetting.isRememberPwd();
            Log.i("TTLLP", "mUser " + "mUser.getMobile()----" + userSetting.getMobile() +
                    "mUser.isRememberPwd()------"+userSetting.isRememberPwd());
        }else {
            isRememberPwd =false;
        }
        // userSetting cannot be null inside this branch, because the null case above forces
        // isRememberPwd to false.
        if (isRememberPwd) {
            isRememberPwd = true;
            login_remember_pwd.setImageResource(R.drawable.checkbox_pressed);
            login_phoneEt.setText(userSetting.getMobile());
            login_passwordEt.setText(userSetting.getPassword());

        } else {
            isRememberPwd = false;
            login_remember_pwd.setImageResource(R.drawable.checkbox_normal);
            login_phoneEt.setText("");
            login_passwordEt.setText("");

        }

        // Each extra falls back to 0 or false when the caller did not supply it.
        companyInfoLogin = getIntent().getIntExtra(Constant.CONFIG_INTENT_LOGIN_FLAG, 0);
        isFromReport = getIntent().getBooleanExtra(Constant.CONFIG_JUMP_FROM_REPORT, false);
        isFromGoodsDetail = getIntent().getBooleanExtra(Constant.CONFIG_JUMP_FROM_GOODS_DETAIL, false);


    }


    /**
     * Shared by the request and by the annotated callbacks below; MPermission routes the result to
     * the methods tagged with the same code.
     */
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;

    /**
     * 基本权限管理
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private void requestBasicPermission() {
        MPermission.with(LoginActivity.this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to MPermission is what triggers the @OnMPermission... methods; without it
        // they would never be called.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
    }

    /**
     * Both a denial and a "never ask again" denial end in the same toast.
     */
    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        ToastHelper.showToast(LoginActivity.this, "授权失败");
    }


    /**
     * Does nothing unless the KICK_OUT extra is true, as set by start(context, true).
     */
    private void onParseIntent() {
        if (!getIntent().getBooleanExtra(KICK_OUT, false)) {
            return;
        }

        int client = NIMClient.getService(AuthService.class).getKickedClientType();
        String clientStr = "";
        // Turns the kicked client type from AuthService into the label put into the kick-out
        // message. Types 4 and 64 share the same label, and any unlisted type falls back to the
        // mobile label.
        switch (client) {
            case 16:
                clientStr = "网页端";
                break;
            case 4:
                clientStr = "电脑端";
                break;
            case 32:
                clientStr = "服务端";
                break;
            case 64:
                clientStr = "电脑端";
                break;
            default:
                clientStr = "移动端";
                break;
        }

        EasyAlertDialogHelper.showOneButtonDiolag(this, getString(R.string.kickout_notify),
                String.format(getString(R.string.kickout_content), clientStr),
                getString(R.string.ok),
                true,
                null);
    }


    /**
     * qq登录
     */
    private void onQQLogin() {
        // The result comes back through onActivityResult, which passes it to
        // Tencent.onActivityResultData and then to loginListener.
        mTencent.login(LoginActivity.this, "get_simple_userinfo", loginListener);
        isServerSideLogin = false;

    }


    /**
     * Counts an empty or null QQ reply as a failed login; only a non-empty JSONObject reaches
     * doComplete, which subclasses override.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            Log.v("SDKQQAgentPref", "BaseUiListener," + response);
            // A null or empty response clears isLoginSuccess and returns early, so doComplete and
            // the token parsing are skipped.
            if (null == response) {
                isLoginSuccess = false;
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                isLoginSuccess = false;
                return;
            }
            isLoginSuccess = true;
            doComplete(jsonResponse);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
            isLoginSuccess = false;
        }

        @Override
        public void onCancel() {
            if (isServerSideLogin) {
                isServerSideLogin = false;
            }
        }

    }

    /**
     * Overrides only doComplete, so a successful reply goes on to token and openid parsing.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            initOpenidAndToken(values);
        }
    };

    private void updateUserInfo() {
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onComplete(final Object response) {
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 0;

                }

                @Override
                public void onCancel() {
                }

            };
        }
    }


    /**
     * 解析用户openid和token
     *
     * @param jsonObject
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        // getString throws JSONException when a key is absent, and the catch turns that into the
        // failure toast.
        try {
            Log.v("SDKQQAgentPref", "initOpenidAndToken");
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            // The token, expiry and openid are stored only when all three are non-empty; the
            // openid also becomes Constant.CURRENT_ACCOUNT.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
                Log.i("SDKQQAgentPref", "expires=" + expires + "\nopenID=" + openId);
                Constant.CURRENT_ACCOUNT = openId;
            }
            if (!isLoginSuccess) {
                ToastUtil.DisplayToast(this, "登录失败!");
            }
        } catch (Exception e) {
            ToastUtil.DisplayToast(this, "登录失败!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes the progress dialog that loginByQq opened before the QQ result is handed to the
        // SDK.
        closeProcessDialog();
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.login_sure_btn)
    public void login() {
        // Kept in fields because the type 286 branch of getResult saves mPhone/mPwd when
        // remember-password is checked.
        mPhone = login_phoneEt.getText().toString();
        mPwd = login_passwordEt.getText().toString();

        if (TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mPwd)) {
            ToastUtil.DisplayToast(this, "填写信息不能为空!");
            return;
        }

        // Marks this as the password path, so the type 286 branch takes the NIM credentials from
        // the form.
        isWxLogin = false;
        // The IP lookup runs on a worker thread. runOnUiThread then brings the request and the
        // dialog back to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ip = NetWorkUtil.getNetIp(LoginActivity.this);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        postPasswordLoginAPI(mPhone, mPwd, ip);
                        showProcessDialog();
                    }
                });
            }
        }).start();

    }

    /**
     * 登录之后跳转到主页Fragment
     *
     * @param isLogin 是否已经登录
     */
    private void jumpToMain(boolean isLogin, String account) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(Constant.CONFIG_IS_LOGIN, isLogin);
        intent.putExtra(Constant.CONFIG_LOGIN_ACCOUTN, account);
        if (isFromReport && isLogin) {
            intent.putExtra(Constant.CONFIG_JUMP_FROM_REPORT, isFromReport);
        }

        startActivity(intent);
        // Finishing removes the login screen, so Back from MainActivity does not return to it.
        finish();
    }

    /**
     * 跳转到游客注册页面
     */
    @OnClick(R.id.register_bottom_linear)
    public void touristLogin() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra(Constant.CONFIG_INENT_IS_PAY_PWD, "PWD");
        startActivity(intent);
    }

    /**
     * 登录界面找回密码
     */
    @OnClick(R.id.login_goback_passward_tv)
    public void forgetPwd() {
        Intent intent = new Intent(this, LoginGetBackPwdOne.class);
        intent.putExtra(Constant.CONFIG_INENT_IS_PAY_PWD, "PWD");
        startActivity(intent);

    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.check_codeTv)
    public void getCheckCode() {
        // Checks only that the text is exactly 11 characters; a 10-character entry is rejected
        // with a toast.
        String mobile = login_phoneEt.getText().toString();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtil.DisplayToast(this, "请填写正确的手机号!");
            return;
        }
        // While a request or countdown is active, isOk is false and taps do nothing.
        if (isOk) {
            isOk = false;
            getPhoneCodeAPI(mobile, "USE_LOGIN");
        }

    }

    /**
     * 微信登录
     */
    @OnClick(R.id.weixin_login_ll)
    public void loginByWx() {
        // api is created in initWXViews during onCreate, so it is set before any click.
        if (!api.isWXAppInstalled()) {
            ToastUtil.DisplayToast(LoginActivity.this, "微信客户端未安装!无法通过微信登录!");
            return;
        }

        // send oauth request
        showProcessDialog();
        // The sign-in outcome reaches this activity as an EventBean (WXENTRY_END, WXENTRY_CANCEL
        // or WXENTRY_REFUSE) handled in onEventMainThread.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
        // Makes the later type 286 branch read the NIM credentials from
        // registerWXBindingMobileBean instead of the form.
        isWxLogin = true;

    }

    /**
     * QQ登录
     */
    @OnClick(R.id.qq_login_ll)
    public void loginByQq() {
        Log.v("SDKQQAgentPref", "loginByQq");
        showProcessDialog();
        onQQLogin();
    }

    @OnClick(R.id.user_protocol_tv)
    public void jumpToUserAgreement() {
        startActivity(new Intent(this, UserAgreementActivity.class));
    }

    @OnClick(R.id.login_remember_pwd)
    public void getRememberPwd() {
        // Only changes the flag and the icon. Nothing is saved until a type 286 success in
        // getResult.
        if (isRememberPwd) {
            isRememberPwd = false;
            login_remember_pwd.setImageResource(R.drawable.checkbox_normal);

        } else {
            isRememberPwd = true;
            login_remember_pwd.setImageResource(R.drawable.checkbox_pressed);
        }

    }

    //初始化微信sdk
    private void initWXViews() {
        // handleIntent passes a WeChat callback intent, if there is one, to onReq or onResp with
        // this activity as handler.
        api = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets later getIntent calls see the new intent. loadIntent, onParseIntent and initWXViews
        // run only in onCreate, so they do not re-read it.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Maps errCode to a string resource and shows it as a long toast; unlisted codes fall to
        // errcode_unknown.
        int result = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                String code = ((SendAuth.Resp) resp).code;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }

        Toast.makeText(LoginActivity.this, result, Toast.LENGTH_LONG).show();
    }


    /**
     * EventBus calls methods named onEventMainThread on the main thread. The dialog shown by
     * loginByWx is closed first. WXENTRY_END requests the server with Constant.WEXIN_RETURN_CODE,
     * and the type 306 reply in getResult carries the mobile and password for the follow-up login.
     */
    public void onEventMainThread(EventBean eventBean) {
        closeProcessDialog();
        if (eventBean.getAction().equals("WXENTRY_END")) {
            this.getServiceAPI(Constant.WEXIN_RETURN_CODE);
        }
        if (eventBean.getAction().equals("WXENTRY_CANCEL")) {
            ToastUtil.DisplayToast(LoginActivity.this, "登录取消!");
        }
        if (eventBean.getAction().equals("WXENTRY_REFUSE")) {
            ToastUtil.DisplayToast(LoginActivity.this, "登录拒绝!");
        }

    }

    /**
     * 启动Main Activity，不需要响应结果
     */
    private void jumpToMain() {
        // Called after NIM login succeeds. When launched from goods detail it sets result code 136
        // for the caller and finishes. Otherwise it posts EVENT_REFRESH_UI, opens MainActivity and
        // finishes.
        Log.i("TTLL", "companyInfoLogin" + companyInfoLogin);
        if(isFromGoodsDetail){
            Intent intent = new Intent(this, HtmlGoodsDetailActivity.class);
            this.setResult(136);
        }else{
            Intent intent = new Intent(this, MainActivity.class);
            EventBus.getDefault().post(new EventBean("EVENT_REFRESH_UI"));
            startActivity(intent);
        }
        finish();
    }


    /**
     * 获取返回回来的数据
     *
     * @param result 返回的json数据
     * @param type   返回的业务的类别
     */
    @Override
    public void getResult(String result, int type) {
        // Each type is checked with its own if, so one reply can only match the branches whose
        // type equals it; the progress dialog is closed for every reply.
        super.getResult(result, type);
        Log.i("TTSS", "LoginActivity.getResult=" + result + ",type=" + type);
        closeProcessDialog();
        if (type == 306) {
            // Kept in a field because the later type 286 branch reads it again when isWxLogin is
            // true.
            registerWXBindingMobileBean = new Gson().fromJson(result, RegisterWXBindingMobileBean.class);
              // Same worker-thread IP lookup and UI-thread request as login(), but with the
              // credentials from the reply.
              new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String ip = NetWorkUtil.getNetIp(LoginActivity.this);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            postPasswordLoginAPI(registerWXBindingMobileBean.getData().getMobile(), registerWXBindingMobileBean.getData().getPassword(), ip);
                                            showProcessDialog();
                                        }
                                    });
                                }
                            }).start();
        }

        // Code "000" counts as sent. Any older countdown is interrupted before a new 30-second one
        // starts, so only one thread sends ticks.
        if (type == Constant.API_GET_PHONE_CODE_SUCCESS) {
            CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
            if (codeBean != null) {
                if (codeBean.getCode().equals("000")) {
                    ToastUtil.DisplayToast(LoginActivity.this, "验证码发送成功!");
                    if (thread != null) thread.interrupt();
                    thread = new timeThread();
                    thread.start();
                } else {
                    ToastUtil.DisplayToast(LoginActivity.this, "数据解析异常!");
                }
            } else {
                ToastUtil.DisplayToast(LoginActivity.this, "数据解析异常!");
            }
        }

        // A "000" code saves the remember setting, picks the NIM credentials by isWxLogin, then
        // starts the NIM login; any other code or a null parse shows a parse-error toast.
        if (type == 286) {
            Log.i("TTSS", "LoginActivity.getResult=--type->>" + result + ",type=" + type);
            final UserBean userBean = new Gson().fromJson(result, UserBean.class);
            if (userBean != null) {
                UserSettingBean userSetting;
                if (userBean.getCode().equals("000")) {

                    // When unchecked, blanks are saved, so the next loadIntent shows an empty form
                    // and an unchecked box.
                    if (isRememberPwd) {
                        userSetting = new UserSettingBean(mPhone, mPwd, true);
                    }else {
                        userSetting =  new UserSettingBean("", "", false);
                    }

                    SharePreferenceUtils.getInstance(this).saveUserSetting(userSetting);
                    // 登录云信服务
                    String mobile = null;
                    String password = null;

                    if(isWxLogin) {
                       mobile= registerWXBindingMobileBean.getData().getMobile();
                       password= registerWXBindingMobileBean.getData().getPassword();
                    }else{
                        mobile= login_phoneEt.getText().toString();
                        password = login_passwordEt.getText().toString();
                    }


                    LogsUtil.normal("");
                    // Final copies are made because the anonymous callback below needs them.
                    final String account = mobile;
                    final String token = password;
                    // 登录
                    loginRequest = NimUIKit.login(new LoginInfo(mobile, password), new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo param) {
                            // The order is: close the dialog, cache and persist the account and
                            // token, set up notifications, save the User, set CONFIG_IS_LOGIN
                            // (read by onCreate next launch), and navigate last because navigation
                            // finishes this activity.
                            onLoginDone();
                            DemoCache.setAccount(account);
                            saveLoginInfo(account, token);

                            // 初始化消息提醒
                            initNotificationConfig();

                            // The numeric user_id becomes a String by concatenation with "".
                            User user = new User("" + userBean.getData().getUser_id(),
                                    userBean.getData().getMobile(), "",
                                    userBean.getData().getNickname(), "message",
                                    userBean.getData().getAvatar(), userBean.getData().getToken(), "code", "", "", userBean.getData().getFreight());
                            SharePreferenceUtils.getInstance(LoginActivity.this).saveUser(user);
                            PreferenceUtil.putBooleanSharePreference(LoginActivity.this, Constant.CONFIG_IS_LOGIN, true);
                            jumpToMain();
                        }

                        @Override
                        public void onFailed(int code) {
                            LoginActivity.this.onLoginDone();

                            LogsUtil.normal("code" + code);
                                // Codes 302 and 404 share the login_failed string; any other code
                                // is shown as a number, for example "登录失败: 500".
                                if (code == 302 || code == 404) {
                                    ToastHelper.showToast(LoginActivity.this, R.string.login_failed);
                                } else {
                                    ToastHelper.showToast(LoginActivity.this, "登录失败: " + code);
                                }

                        }

                        @Override
                        public void onException(Throwable exception) {
                            ToastHelper.showToast(LoginActivity.this, R.string.login_exception);
                            LoginActivity.this.onLoginDone();
                        }
                    });
                } else {
                    ToastUtil.DisplayToast(LoginActivity.this, "数据解析异常!");
                }
            } else {
                ToastUtil.DisplayToast(LoginActivity.this, "数据解析异常!");
            }
        }

        // Reopens the isOk gate so the code can be requested again, and shows the reply's data
        // text as a long toast.
        if (type == 405) {
            isOk = true;
            ReasultBean resultBean = new Gson().fromJson(result, ReasultBean.class);
            if (resultBean != null) {
                ToastUtil.DisplayToast(this, resultBean.getData(), Toast.LENGTH_LONG);
            } else {
                ToastUtil.DisplayToast(LoginActivity.this, "数据解析异常!");
            }
        }


    }

    /**
     * Shared by all three NIM callbacks so the pending future and the progress dialog are released
     * on every outcome.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, the default from DemoCache is used and also saved, so
        // later logins find a stored one.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }


    /**
     * 定时的线程----修改时间
     */
    private class timeThread extends Thread {
        @Override
        public void run() {
            for (int i = 30; i >= 0; i--) {
                try {
                    // obtainMessage gives a message already targeted at handler, so sendMessage
                    // delivers it to handleMessage on the main thread.
                    Message msg = handler.obtainMessage();
                    msg.arg1 = i;
                    handler.sendMessage(msg);
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is stopped and pending ticks are dropped, so handleMessage does not update
        // views after destruction. EventBus is unregistered to match the registration in onCreate.
        if (thread != null) thread.interrupt();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
