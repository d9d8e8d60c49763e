/*
 * Binds RegisterActivity's views and click handlers: the constructor looks up each view by id in
 * the given root, stores it in the activity's fields, and gives the four clickable views debounced
 * listeners that call sendCode, getRememberPwd, register and serviceTip. Each clickable view is
 * also kept in a field here so unbind can detach its listener later. unbind may run once; it nulls
 * the activity's view fields and the listeners, and throws if called again.
 */
package com.jalvevex.qu_xin.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevex.qu_xin.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * The four view fields hold clickable views only so unbind can remove their listeners; nothing
   * else reads them.
   */
  private View view2131297402;

  private View view2131297871;

  private View view2131297872;

  private View view2131298027;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    // The code button is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.register_check_codeTv, "field 'time' and method 'sendCode'");
    target.time = Utils.castView(view, R.id.register_check_codeTv, "field 'time'", TextView.class);
    view2131297872 = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread, so a rapid double tap calls sendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.service_tip_tv = Utils.findRequiredViewAsType(source, R.id.service_tip_tv, "field 'service_tip_tv'", TextView.class);
    target.reg_phone_et = Utils.findRequiredViewAsType(source, R.id.reg_phone_et, "field 'reg_phone_et'", EditText.class);
    target.reg_nickname_et = Utils.findRequiredViewAsType(source, R.id.reg_nickname_et, "field 'reg_nickname_et'", EditText.class);
    target.reg_code_et = Utils.findRequiredViewAsType(source, R.id.reg_code_et, "field 'reg_code_et'", EditText.class);
    // The activity's login password field comes from the id distribution_din_et.
    target.reg_pass_et = Utils.findRequiredViewAsType(source, R.id.distribution_din_et, "field 'reg_pass_et'", EditText.class);
    target.reg_confirm_pass_et = Utils.findRequiredViewAsType(source, R.id.reg_confirm_pass_et, "field 'reg_confirm_pass_et'", EditText.class);
    target.reg_pass_repeat_et = Utils.findRequiredViewAsType(source, R.id.reg_pass_repeat_et, "field 'reg_pass_repeat_et'", EditText.class);
    target.reg_confirm_pass_repeat_et = Utils.findRequiredViewAsType(source, R.id.reg_confirm_pass_repeat_et, "field 'reg_confirm_pass_repeat_et'", EditText.class);
    target.reg_recommend_et = Utils.findRequiredViewAsType(source, R.id.reg_recommend_et, "field 'reg_recommend_et'", EditText.class);
    target.login_remember_pwd = Utils.findRequiredViewAsType(source, R.id.login_remember_pwd, "field 'login_remember_pwd'", ImageView.class);
    // Taps are taken by the agreement row, not by the checkbox image inside it.
    view = Utils.findRequiredView(source, R.id.login_remember_pwd_ll, "method 'getRememberPwd'");
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRememberPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_Btn, "method 'register'");
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tip_rl, "method 'serviceTip'");
    view2131298027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceTip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above fails on any later call.
    this.target = null;

    // After this the activity's view fields stay null until it is bound again.
    target.top_title_tv = null;
    target.time = null;
    target.service_tip_tv = null;
    target.reg_phone_et = null;
    target.reg_nickname_et = null;
    target.reg_code_et = null;
    target.reg_pass_et = null;
    target.reg_confirm_pass_et = null;
    target.reg_pass_repeat_et = null;
    target.reg_confirm_pass_repeat_et = null;
    target.reg_recommend_et = null;
    target.login_remember_pwd = null;

    // Removing the listeners releases the anonymous classes, each of which holds the activity
    // through the captured target.
    view2131297872.setOnClickListener(null);
    view2131297872 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
    view2131298027.setOnClickListener(null);
    view2131298027 = null;
  }
}
