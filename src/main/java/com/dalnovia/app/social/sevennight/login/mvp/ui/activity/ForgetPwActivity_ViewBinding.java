/*
 * Binds ForgetPwActivity's four view fields to views found by id under a root view, which defaults
 * to the window's decor view, and clears them in unbind(). findRequiredViewAsType throws if an id
 * is missing or the view has the wrong class, and it names the field in its message. unbind()
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class ForgetPwActivity_ViewBinding implements Unbinder {
  private ForgetPwActivity target;

  public ForgetPwActivity_ViewBinding(ForgetPwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwActivity_ViewBinding(ForgetPwActivity target, View source) {
    this.target = target;

    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.back_login_iv, "field 'bg_iv'", ImageView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'subjectTv'", TextView.class);
    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_input_phone_et, "field 'inputPhoneEt'", AppCompatEditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.login_next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_iv = null;
    target.subjectTv = null;
    target.inputPhoneEt = null;
    target.nextBtn = null;
  }
}
