/*
 * Looks up the five views that a LoginVerificationCodeActivity declares with @BindView and stores
 * them in its fields; unbind nulls them again. No click listeners are set here, because the
 * activity attaches its own in initWidget. The one-argument constructor searches the window's
 * decor view. A second unbind throws, since the first clears the target.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.jyn.vcview.VerificationCodeView;

public class LoginVerificationCodeActivity_ViewBinding implements Unbinder {
  private LoginVerificationCodeActivity target;

  public LoginVerificationCodeActivity_ViewBinding(LoginVerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginVerificationCodeActivity_ViewBinding(LoginVerificationCodeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message, so the layout must contain all five views.
    target.back_login_iv = Utils.findRequiredViewAsType(source, R.id.back_login_iv, "field 'back_login_iv'", ImageView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'subjectTv'", TextView.class);
    target.veriCodeSendToTv = Utils.findRequiredViewAsType(source, R.id.login_veri_code_send_to_tv, "field 'veriCodeSendToTv'", TextView.class);
    target.resendVeriCodeBtn = Utils.findRequiredViewAsType(source, R.id.login_resend_veri_code_tv, "field 'resendVeriCodeBtn'", TextView.class);
    target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.login_input_code_ver_input, "field 'verificationCodeView'", VerificationCodeView.class);
  }

  @Override
  public void unbind() {
    LoginVerificationCodeActivity target = this.target;
    // The target is copied and cleared before the fields are nulled, so a repeated call fails here
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_login_iv = null;
    target.subjectTv = null;
    target.veriCodeSendToTv = null;
    target.resendVeriCodeBtn = null;
    target.verificationCodeView = null;
  }
}
