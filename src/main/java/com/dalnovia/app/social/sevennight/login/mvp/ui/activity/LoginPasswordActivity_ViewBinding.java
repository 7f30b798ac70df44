/*
 * Connects a LoginPasswordActivity's fields to views in its layout, wires two click handlers, and
 * undoes both on unbind. The constructor looks up each required view by id under the source root
 * and casts it to the declared type. It also keeps the two clickable views so unbind can later
 * detach their listeners. unbind may run only once: a second call throws because the target
 * reference is already cleared.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private LoginPasswordActivity target;

  /**
   * The Google login view, kept only so unbind can remove its listener.
   */
  private View view782;

  /**
   * The Facebook login view, kept for the same reason.
   */
  private View view783;

  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted string names the field in that error message.
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", ConstraintLayout.class);
    target.loginPwLayout = Utils.findRequiredViewAsType(source, R.id.login_pw_layout, "field 'loginPwLayout'", ConstraintLayout.class);
    target.inputVeriCodePhoneEt = Utils.findRequiredViewAsType(source, R.id.login_veri_code_input_phone_et, "field 'inputVeriCodePhoneEt'", AppCompatEditText.class);
    target.verCodeTv = Utils.findRequiredViewAsType(source, R.id.login_get_ver_code_btn, "field 'verCodeTv'", TextView.class);
    target.pwLoginTv = Utils.findRequiredViewAsType(source, R.id.login_pw_login_tv, "field 'pwLoginTv'", TextView.class);
    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_input_phone_et, "field 'inputPhoneEt'", AppCompatEditText.class);
    target.inputPwEt = Utils.findRequiredViewAsType(source, R.id.login_input_pw_et, "field 'inputPwEt'", AppCompatEditText.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_login_btn, "field 'loginTv'", TextView.class);
    target.veriCodeLoginTv = Utils.findRequiredViewAsType(source, R.id.login_veri_code_login_tv, "field 'veriCodeLoginTv'", TextView.class);
    target.forgetPwTv = Utils.findRequiredViewAsType(source, R.id.login_forget_pw_tv, "field 'forgetPwTv'", TextView.class);
    target.wxLoginIv = Utils.findRequiredViewAsType(source, R.id.login_wx_login_iv, "field 'wxLoginIv'", ImageView.class);
    target.inputPhoneEyeIv = Utils.findRequiredViewAsType(source, R.id.login_eye_on_iv, "field 'inputPhoneEyeIv'", ImageView.class);
    target.inputPwEyeIv = Utils.findRequiredViewAsType(source, R.id.login_eye_off_iv, "field 'inputPwEyeIv'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.agreementTv1 = Utils.findRequiredViewAsType(source, R.id.login_propmt_tv1, "field 'agreementTv1'", TextView.class);
    target.agreementTv2 = Utils.findRequiredViewAsType(source, R.id.login_propmt_tv2, "field 'agreementTv2'", TextView.class);
    target.mLoginTypeContainer = Utils.findRequiredViewAsType(source, R.id.oversea_login_container, "field 'mLoginTypeContainer'", LinearLayout.class);
    // These two views get no field on the activity; their clicks go straight to its onClick, where
    // the view id decides the action.
    view = Utils.findRequiredView(source, R.id.login_google_login_iv, "method 'onClick'");
    view782 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // step, so a burst of taps within one frame reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_facebook_login_iv, "method 'onClick'");
    view783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail fast
    // instead of clearing an already detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLayout = null;
    target.loginPwLayout = null;
    target.inputVeriCodePhoneEt = null;
    target.verCodeTv = null;
    target.pwLoginTv = null;
    target.inputPhoneEt = null;
    target.inputPwEt = null;
    target.loginTv = null;
    target.veriCodeLoginTv = null;
    target.forgetPwTv = null;
    target.wxLoginIv = null;
    target.inputPhoneEyeIv = null;
    target.inputPwEyeIv = null;
    target.checkBox = null;
    target.agreementTv1 = null;
    target.agreementTv2 = null;
    target.mLoginTypeContainer = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    view782.setOnClickListener(null);
    view782 = null;
    view783.setOnClickListener(null);
    view783 = null;
  }
}
