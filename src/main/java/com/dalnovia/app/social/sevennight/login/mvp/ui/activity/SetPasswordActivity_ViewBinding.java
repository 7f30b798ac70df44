/*
 * Looks up the set-password screen's views by id under one root view and stores them in the
 * activity's fields, where they stay until unbind clears them; unbind works only once.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

/**
 * Binds six views and registers no click listeners, so unbind only nulls fields; clicks are wired
 * in initWidget.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.back_login_iv = Utils.findRequiredViewAsType(source, R.id.back_login_iv, "field 'back_login_iv'", ImageView.class);
    target.inputPwEt = Utils.findRequiredViewAsType(source, R.id.login_set_pw_et, "field 'inputPwEt'", AppCompatEditText.class);
    target.inputPwEyeIv = Utils.findRequiredViewAsType(source, R.id.login_set_pw_eye_on_iv, "field 'inputPwEyeIv'", ImageView.class);
    target.inputPwAgainEyeIv = Utils.findRequiredViewAsType(source, R.id.login_set_pw_eye_off_iv, "field 'inputPwAgainEyeIv'", ImageView.class);
    target.inputPwAgainEt = Utils.findRequiredViewAsType(source, R.id.login_set_pw_input_again_et, "field 'inputPwAgainEt'", AppCompatEditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.login_set_pw_submit_btn, "field 'submitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any repeat call.
    this.target = null;

    target.back_login_iv = null;
    target.inputPwEt = null;
    target.inputPwEyeIv = null;
    target.inputPwAgainEyeIv = null;
    target.inputPwAgainEt = null;
    target.submitBtn = null;
  }
}
