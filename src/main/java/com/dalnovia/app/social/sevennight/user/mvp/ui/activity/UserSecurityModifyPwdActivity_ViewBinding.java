/*
 * Ties the password-change activity to its layout. The constructor finds the three password fields
 * and the save button under a root view, fills the matching activity fields and makes save clicks
 * call onClick. unbind clears those fields and the listener, and a second call throws.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.edittext.SNPwdEditText;

public class UserSecurityModifyPwdActivity_ViewBinding implements Unbinder {
  private UserSecurityModifyPwdActivity target;

  /**
   * This holds the save button only so unbind can remove its listener.
   */
  private View view2131296909;

  public UserSecurityModifyPwdActivity_ViewBinding(UserSecurityModifyPwdActivity target) {
    // The decor view of the activity's window is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public UserSecurityModifyPwdActivity_ViewBinding(final UserSecurityModifyPwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.mOldEd = Utils.findRequiredViewAsType(source, R.id.user_security_old_pwd_ed, "field 'mOldEd'", SNPwdEditText.class);
    target.mNewEd = Utils.findRequiredViewAsType(source, R.id.user_security_new_pwd_ed, "field 'mNewEd'", SNPwdEditText.class);
    target.mRepeatEd = Utils.findRequiredViewAsType(source, R.id.user_security_repeat_pwd_ed, "field 'mRepeatEd'", SNPwdEditText.class);
    // Looking the view up before casting lets a missing-id error name both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.user_security_save_btn, "field 'mSaveBtn' and method 'onClick'");
    target.mSaveBtn = Utils.castView(view, R.id.user_security_save_btn, "field 'mSaveBtn'", Button.class);
    view2131296909 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSecurityModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws above instead of touching a
    // released activity.
    this.target = null;

    target.mOldEd = null;
    target.mNewEd = null;
    target.mRepeatEd = null;
    target.mSaveBtn = null;

    view2131296909.setOnClickListener(null);
    view2131296909 = null;
  }
}
