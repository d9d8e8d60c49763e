/*
 * Collects a phone number, nickname, verification code, login and pay passwords and a recommender
 * phone, checks them locally, then submits them through postUserRegisterApi from BaseActivity. A
 * code request starts timeThread, which posts one tick per second to the handler built in
 * onCreate. The handler disables the code button while ticks are positive, then re-enables it and
 * sets isOk back to true at zero, so isOk blocks repeat requests during a countdown. Server
 * replies arrive in getResult, keyed by request code. onDestroy stops the thread, drops queued
 * ticks and unregisters from EventBus.
 */
package com.jalvevex.qu_xin.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvevex.qu_xin.R;
import com.jalvevex.qu_xin.activity.base.BaseActivity;
import com.jalvevex.qu_xin.activity.base.Constant;
import com.jalvevex.qu_xin.bean.CodeBean;
import com.jalvevex.qu_xin.bean.EventBean;
import com.jalvevex.qu_xin.bean.ReasultBean;
import com.jalvevex.qu_xin.bean.RegisterSucessBean;
import com.jalvevex.qu_xin.util.ContentUtil;
import com.jalvevex.qu_xin.util.DialogUtil;
import com.jalvevex.qu_xin.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class RegisterActivity extends BaseActivity{

	@BindView(R.id.top_title_tv) TextView top_title_tv;
	/**
	 * The get-code button; the handler rewrites its text, enabled state and background on every
	 * tick.
	 */
	@BindView(R.id.register_check_codeTv) TextView time;
	@BindView(R.id.service_tip_tv) TextView service_tip_tv;
	@BindView(R.id.reg_phone_et) EditText reg_phone_et;
	@BindView(R.id.reg_nickname_et) EditText reg_nickname_et;
	@BindView(R.id.reg_code_et) EditText reg_code_et;
	/**
	 * Login password field, bound to distribution_din_et; register compares it with
	 * reg_confirm_pass_et.
	 */
	@BindView(R.id.distribution_din_et) EditText reg_pass_et;
	@BindView(R.id.reg_confirm_pass_et) EditText reg_confirm_pass_et;
	/**
	 * Pay password and its confirmation; register only checks that the two are equal, so two empty
	 * fields pass.
	 */
	@BindView(R.id.reg_pass_repeat_et) EditText reg_pass_repeat_et;
	@BindView(R.id.reg_confirm_pass_repeat_et) EditText reg_confirm_pass_repeat_et;
	@BindView(R.id.reg_recommend_et) EditText reg_recommend_et;
	@BindView(R.id.login_remember_pwd) ImageView login_remember_pwd;

	/**
	 * Created in onCreate with no looper argument, so it runs on the main thread while timeThread
	 * sends to it from a background thread.
	 */
	private Handler handler;
	private timeThread thread;
	/**
	 * True when a new code may be requested; sendCode clears it and the zero tick sets it again.
	 */
	private boolean isOk = true;
	/**
	 * Agreement checkbox state, starting unchecked; getRememberPwd flips it and swaps the checkbox
	 * image to match.
	 */
	boolean isAgreementChecked = false;
	
	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);
		initBaseView();
		EventBus.getDefault().register(this);
		setBaseTitle(getResources().getText(R.string.user_register)+"", 0);
		initBackButton(R.id.top_back_iv);
		setTranslucentStatus(R.color.top_bar_bg);

		service_tip_tv.setText("《"+getString(R.string.app_name)+getString(R.string.user_agreement)+"》");

		 // Example: tick 12 shows 12 followed by basic_get_code on a disabled button with
		 // background bg2; tick 0 shows basic_get_code_again, enables the button and uses bg3.
		 handler = new Handler(){
			 @Override
			 public void handleMessage(Message msg) {
				 int timeNum = msg.arg1;
				 if (timeNum > 0) {
					 time.setEnabled(false);// 按钮不可用
					 time.setText(timeNum + getString(R.string.basic_get_code));
					 time.setBackgroundResource(R.drawable.button_getcode_shape_bg2);
				 } else {
					 isOk = true;
					 time.setEnabled(true);// 重新获得验证码
					 time.setText(getString(R.string.basic_get_code_again));
					 time.setBackgroundResource(R.drawable.button_getcode_shape_bg3);
				 }
			 }
		 };
	}
	
	@OnClick(R.id.login_remember_pwd_ll)
	public void getRememberPwd() {
		if (isAgreementChecked) {
			isAgreementChecked = false;
			login_remember_pwd.setImageResource(R.drawable.checkbox_normal);
		} else {
			isAgreementChecked = true;
			login_remember_pwd.setImageResource(R.drawable.checkbox_pressed);
		}
	}


	@OnClick(R.id.register_check_codeTv)
	public void sendCode() {
		String accountNo = reg_phone_et.getText().toString();
		// Only the length is checked, exactly 11 characters, not that they are digits.
		if(TextUtils.isEmpty(accountNo) || accountNo.length()!=11){
			ContentUtil.makeToast(this, getString(R.string.user_register_mobile_error));
			return;
		}

				// While a countdown runs isOk is false, so further taps do nothing until the zero
				// tick.
				if (isOk) {
					isOk = false;
					getPhoneCodeAPI(accountNo, "USE_REGISTER");
					// Starts a 30-second countdown at once; getResult replaces it with a new one on
					// a successful reply.
					thread = new timeThread();
					thread.start();

				}
			}


	@OnClick(R.id.register_Btn)
	public void register() {
		// Checks run in order and stop at the first failure: login password length 6 to 18, login
		// confirmation, pay confirmation, nickname, agreement. A 5-character password is refused
		// before anything else is looked at; phone and recommender are not checked here.
		String phone = reg_phone_et.getText().toString();
		String nickName = reg_nickname_et.getText().toString();
		String identifyCode = reg_code_et.getText().toString();

		String password = reg_pass_et.getText().toString();
		String confirmPassword = reg_confirm_pass_et.getText().toString();
		String pay_password = reg_pass_repeat_et.getText().toString();
		String pay_confirm = reg_confirm_pass_repeat_et.getText().toString();
		String recommendPhone = reg_recommend_et.getText().toString();

		if(password.length()<6||password.length()>18){
			ToastUtil.DisplayToast(this,"密码长度6-18位!");
			return;
		}
		if(!password.equals(confirmPassword)){
			ToastUtil.DisplayToast(this, "两次输入登录密码不一致");
			return;
		}
		if(!pay_password.equals(pay_confirm)){
			ToastUtil.DisplayToast(this, "两次输入支付密码不一致");
			return;
		}
		if(TextUtils.isEmpty(nickName)){
			ToastUtil.DisplayToast(this, "请输入昵称!");
			return;
		}
		// Registration is refused while the agreement checkbox is unchecked.
		if(!isAgreementChecked){
			ToastUtil.DisplayToast(this, "请勾选用户协议!");
			return;
		}

		// The dialog opened here is closed at the start of getResult.
		showProcessDialog();
		// The verification code is sent without any local check.
		postUserRegisterApi(phone,password,pay_password,identifyCode,recommendPhone,nickName);

	}


	/**
	 * Sends 31 messages, 30 down to 0, one second apart; an interrupt ends it.
	 */
	private class timeThread extends Thread {
		public void run() {
			for (int i = 30; i >= 0; i--) {
				try {
					// arg1 carries the seconds left; obtainMessage takes the message from the
					// handler's pool.
					Message msg = handler.obtainMessage();
					msg.arg1 = i;
					handler.sendMessage(msg);
					// Each tick is sent before sleeping, so 30 shows at once and 0 about 30
					// seconds later.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	@OnClick(R.id.service_tip_rl)
	public void serviceTip() {
		Intent  intent = new Intent(RegisterActivity.this,UserAgreementActivity.class);
		startActivity(intent);
	}

	public void onEventMainThread(EventBean eventBean){
		// Matches the action string that getResult hands to the success dialog.
		if(eventBean.getAction().equals("EVENT_CONFIRM_REGISTER_SUCCESS_INFO")){
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void getResult(String result,int RequestCode){
		super.getResult(result, RequestCode);
		closeProcessDialog();
		if (RequestCode == Constant.API_GET_PHONE_CODE_SUCCESS) {		//获取验证码
			CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
			// A code other than "000" is reported with the same parse-error toast as an unparsed
			// body.
			if (codeBean == null || !codeBean.getCode().equals("000")) {
				ToastUtil.DisplayToast(this, "数据解析异常!");
			}else{
				ToastUtil.DisplayToast(this, getString(R.string.user_register_send_code_sucess));
				// Ends the countdown started in sendCode and starts a fresh one at 30, so the wait
				// counts from the server's confirmation.
				thread.interrupt();
				thread = new timeThread();
				thread.start();
			}
		}
		if (RequestCode == 207) {
			RegisterSucessBean registerBean = new Gson().fromJson(result, RegisterSucessBean.class);
			// Any non-null parsed body counts as success; no code field is checked.
			if (registerBean == null) {
				ToastUtil.DisplayToast(this, "数据解析异常!");
			}else{
				DialogUtil.showRechargeSuccessDialog(this, getString(R.string.user_register_sucess), "EVENT_CONFIRM_REGISTER_SUCCESS_INFO");
			}
		}
		if (RequestCode == 405){
			try {
				ReasultBean resultBean = new Gson().fromJson(result, ReasultBean.class);
				// Code "999" shows its data as a toast; any other code opens a failure dialog with
				// the data, or the parse-error text when nothing parsed.
				if (resultBean == null || !resultBean.getCode().equals("999")) {
					DialogUtil.showFailureDialog(this,resultBean == null ? "数据解析异常!" : resultBean.getData());
				}else{
					ToastUtil.DisplayToast(this,"" + resultBean.getData());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// thread stays null when no code was ever requested.
		if (thread != null) thread.interrupt();
		// Drops ticks already queued so none reach the views after destruction.
		handler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this); //将此activity从订阅者名单中删除
	}

}
