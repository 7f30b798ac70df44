/*
 * Connects the step-2 bind-phone activity to its layout views and its click handling. The
 * constructor finds the phone input, the code-entry view, the send-code text and the clear icon
 * under a root view, then stores them in the activity's fields. Clicks on the last two are routed
 * to onClickView. unbind undoes this once, clearing the activity fields and the listeners set
 * here.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.jyn.vcview.VerificationCodeView;

public class UserSecurityBindPhoneStep2Activity_ViewBinding implements Unbinder {
  private UserSecurityBindPhoneStep2Activity target;

  /**
   * This is kept only so unbind can detach the send-code listener; the next field does the same
   * for the clear icon.
   */
  private View view2131296803;

  private View view2131296801;

  /**
   * Given only the activity, the root is its window's decor view, so the layout must already be
   * set on the window.
   */
  public UserSecurityBindPhoneStep2Activity_ViewBinding(UserSecurityBindPhoneStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSecurityBindPhoneStep2Activity_ViewBinding(final UserSecurityBindPhoneStep2Activity target,
      View source) {
    this.target = target;

    View view;
    target.mInputPhoneEd = Utils.findRequiredViewAsType(source, R.id.user_security_bind_phone_step_2_ed, "field 'mInputPhoneEd'", AppCompatEditText.class);
    target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.login_input_code_ver_input, "field 'verificationCodeView'", VerificationCodeView.class);
    // If the id is missing under the root, findRequiredView fails with an error naming the field
    // and the method, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.user_security_bind_phone_step_2_send, "field 'mGetCodeTv' and method 'onClickView'");
    target.mGetCodeTv = Utils.castView(view, R.id.user_security_bind_phone_step_2_send, "field 'mGetCodeTv'", TextView.class);
    view2131296803 = view;
    // The debouncing listener drops a click that follows right after another, so a quick double
    // tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_security_bind_phone_step_2_clear, "field 'mClearImg' and method 'onClickView'");
    target.mClearImg = Utils.castView(view, R.id.user_security_bind_phone_step_2_clear, "field 'mClearImg'", ImageView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSecurityBindPhoneStep2Activity target = this.target;
    // A second unbind is an error. Target is cleared first so that any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPhoneEd = null;
    target.verificationCodeView = null;
    target.mGetCodeTv = null;
    target.mClearImg = null;

    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}
