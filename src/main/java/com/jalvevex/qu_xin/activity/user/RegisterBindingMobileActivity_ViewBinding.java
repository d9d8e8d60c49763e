/*
 * Connects RegisterBindingMobileActivity's views and clicks by id, in the ButterKnife way. The
 * constructor looks up each required view in source and writes it to a field of the target. The
 * three clickable views also get a DebouncingOnClickListener that calls sendCode, getRememberPwd,
 * register or serviceTip, and each is kept in a field of its own. Some field names differ from
 * their ids, so the layout must keep those ids as listed. unbind works once: it nulls the target's
 * fields and removes all four listeners, and a second call throws IllegalStateException.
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

/**
 * Ties the layout views and click handlers to RegisterBindingMobileActivity, and unbind releases them again.
 */
public class RegisterBindingMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  private RegisterBindingMobileActivity target;

  /**
   * These view fields exist only so unbind can detach their click listeners.
   */
  private View view2131099652;

  private View view2131099671;

  private View view2131099662;

  private View view2131099669;

  @UiThread
  public RegisterBindingMobileActivity_ViewBinding(RegisterBindingMobileActivity target) {
    // Uses the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterBindingMobileActivity_ViewBinding(final RegisterBindingMobileActivity target, View source) {
    this.target = target;

    View view;
    // Writes the activity's own top_title_tv field; a missing id or a view of another type throws,
    // naming the binding.
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    // The code button is found once, stored in the field time, and also given the sendCode
    // listener.
    view = Utils.findRequiredView(source, R.id.register_check_codeTv, "field 'time' and method 'sendCode'");
    target.time = Utils.castView(view, R.id.register_check_codeTv, "field 'time'", TextView.class);
    view2131099662 = view;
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
    // The field reg_pass_et is filled from the view with id distribution_din_et.
    target.reg_pass_et = Utils.findRequiredViewAsType(source, R.id.distribution_din_et, "field 'reg_pass_et'", EditText.class);
    target.reg_confirm_pass_et = Utils.findRequiredViewAsType(source, R.id.reg_confirm_pass_et, "field 'reg_confirm_pass_et'", EditText.class);
    target.reg_pass_repeat_et = Utils.findRequiredViewAsType(source, R.id.reg_pass_repeat_et, "field 'reg_pass_repeat_et'", EditText.class);
    target.reg_confirm_pass_repeat_et = Utils.findRequiredViewAsType(source, R.id.reg_confirm_pass_repeat_et, "field 'reg_confirm_pass_repeat_et'", EditText.class);
    target.reg_recommend_et = Utils.findRequiredViewAsType(source, R.id.reg_recommend_et, "field 'reg_recommend_et'", EditText.class);
    target.login_remember_pwd = Utils.findRequiredViewAsType(source, R.id.login_remember_pwd, "field 'login_remember_pwd'", ImageView.class);
    // The tick image is a field, but its click is bound to the surrounding login_remember_pwd_ll
    // row, so the whole row toggles it.
    view = Utils.findRequiredView(source, R.id.login_remember_pwd_ll, "method 'getRememberPwd'");
    view2131099652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRememberPwd();
      }
    });
    // The register button has no field and is bound only to register.
    view = Utils.findRequiredView(source, R.id.register_Btn, "method 'register'");
    view2131099671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tip_rl, "method 'serviceTip'");
    view2131099669 = view;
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
    RegisterBindingMobileActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the twelve fields the constructor set; reading them after unbind gives null.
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

    // Detaching the listeners drops the views' references to the activity.
    view2131099662.setOnClickListener(null);
    view2131099662 = null;
    view2131099652.setOnClickListener(null);
    view2131099652 = null;
    view2131099671.setOnClickListener(null);
    view2131099671 = null;
    view2131099669.setOnClickListener(null);
    view2131099669 = null;
  }
}
