/*
 * Binds LoginActivity's seven view fields by id under a root view, which defaults to the window's
 * decor view, and nulls them in unbind(). Each lookup uses findRequiredViewAsType, which throws if
 * the id is missing or the view has another class, and puts the field name in the message.
 * unbind() clears target first, so a second call throws IllegalStateException instead of clearing
 * again. The ids and fields here must match LoginActivity's @BindView declarations.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The lookup goes through the decor view, so the activity's layout must already be set on its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_input_phone_et, "field 'inputPhoneEt'", AppCompatEditText.class);
    target.verCodeTv = Utils.findRequiredViewAsType(source, R.id.login_get_ver_code_btn, "field 'verCodeTv'", TextView.class);
    target.pwLoginTv = Utils.findRequiredViewAsType(source, R.id.login_pw_login_tv, "field 'pwLoginTv'", TextView.class);
    target.wxLoginIv = Utils.findRequiredViewAsType(source, R.id.login_wx_login_iv, "field 'wxLoginIv'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_checkbox, "field 'checkBox'", CheckBox.class);
    target.agreementTv1 = Utils.findRequiredViewAsType(source, R.id.login_propmt_tv1, "field 'agreementTv1'", TextView.class);
    target.agreementTv2 = Utils.findRequiredViewAsType(source, R.id.login_propmt_tv2, "field 'agreementTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhoneEt = null;
    target.verCodeTv = null;
    target.pwLoginTv = null;
    target.wxLoginIv = null;
    target.checkBox = null;
    target.agreementTv1 = null;
    target.agreementTv2 = null;
  }
}
