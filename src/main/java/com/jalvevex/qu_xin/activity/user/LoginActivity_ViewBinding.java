/*
 * Connects LoginActivity's views and clicks by id, in the ButterKnife way. The two-argument
 * constructor looks up each required view in source and stores it in a field of the target. It
 * attaches a DebouncingOnClickListener that calls one target method per tap, and keeps each
 * clicked view in a field of its own so unbind can detach its listener. The one-argument
 * constructor uses the window's decor view as source, so the activity's layout must already be
 * set. unbind may run only once: it clears the target's fields and every listener, and a second
 * call throws IllegalStateException.
 */
package com.jalvevex.qu_xin.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevex.qu_xin.R;

/**
 * Ties the layout views and click handlers to LoginActivity, and unbind releases them again.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove the click listener from that view.
   */
  private View view2131099650;

  private View view2131099653;

  private View view2131099654;

  private View view2131099655;

  private View view2131099656;

  private View view2131099657;

  private View view2131099658;

  private View view2131099659;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the
    // binding in that error.
    target.login_phoneEt = Utils.findRequiredViewAsType(source, R.id.login_phoneEt, "field 'login_phoneEt'", EditText.class);
    target.login_codeEt = Utils.findRequiredViewAsType(source, R.id.login_codeEt, "field 'login_codeEt'", EditText.class);
    // check_codeTv is both a field and a click target, so it is looked up once as a plain view and
    // then cast.
    view = Utils.findRequiredView(source, R.id.check_codeTv, "field 'check_codeTv' and method 'getCheckCode'");
    target.check_codeTv = Utils.castView(view, R.id.check_codeTv, "field 'check_codeTv'", TextView.class);
    view2131099650 = view;
    // The debouncing listener drops further taps until the main thread resets it, so a double tap
    // does not ask for two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheckCode();
      }
    });
    target.login_passwordEt = Utils.findRequiredViewAsType(source, R.id.login_passwordEt, "field 'login_passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_remember_pwd, "field 'login_remember_pwd' and method 'getRememberPwd'");
    target.login_remember_pwd = Utils.castView(view, R.id.login_remember_pwd, "field 'login_remember_pwd'", ImageView.class);
    view2131099653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRememberPwd();
      }
    });
    target.login_remember_pwd_ll = Utils.findRequiredViewAsType(source, R.id.login_remember_pwd_ll, "field 'login_remember_pwd_ll'", LinearLayout.class);
    // The login button is bound only for its click, so the target has no field for it.
    view = Utils.findRequiredView(source, R.id.login_sure_btn, "method 'login'");
    view2131099654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_goback_passward_tv, "method 'forgetPwd'");
    view2131099655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_bottom_linear, "method 'touristLogin'");
    view2131099656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touristLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_login_ll, "method 'loginByWx'");
    view2131099657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginByWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login_ll, "method 'loginByQq'");
    view2131099658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginByQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol_tv, "method 'jumpToUserAgreement'");
    view2131099659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToUserAgreement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared. The target stays usable, but those views
    // read as null afterwards.
    target.login_phoneEt = null;
    target.login_codeEt = null;
    target.check_codeTv = null;
    target.login_passwordEt = null;
    target.login_remember_pwd = null;
    target.login_remember_pwd_ll = null;

    // The anonymous listeners hold the target, so detaching them stops the views from keeping the
    // activity alive.
    view2131099650.setOnClickListener(null);
    view2131099650 = null;
    view2131099653.setOnClickListener(null);
    view2131099653 = null;
    view2131099654.setOnClickListener(null);
    view2131099654 = null;
    view2131099655.setOnClickListener(null);
    view2131099655 = null;
    view2131099656.setOnClickListener(null);
    view2131099656 = null;
    view2131099657.setOnClickListener(null);
    view2131099657 = null;
    view2131099658.setOnClickListener(null);
    view2131099658 = null;
    view2131099659.setOnClickListener(null);
    view2131099659 = null;
  }
}
