/*
 * Binds the two switch rows of the alert screen to the activity's fields by view id, and clears
 * them again on unbind. The one-argument constructor searches the whole window, so it must run
 * after the content view is set. Both ids must be present, or findRequiredViewAsType fails.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;

public class UserSecuritySettingAlertActivity_ViewBinding implements Unbinder {
  private UserSecuritySettingAlertActivity target;

  @UiThread
  public UserSecuritySettingAlertActivity_ViewBinding(UserSecuritySettingAlertActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSecuritySettingAlertActivity_ViewBinding(UserSecuritySettingAlertActivity target,
      View source) {
    this.target = target;

    target.mForbidAllTv = Utils.findRequiredViewAsType(source, R.id.user_security_setting_forbid_all, "field 'mForbidAllTv'", SNIconTextView.class);
    target.mForbidChatTv = Utils.findRequiredViewAsType(source, R.id.user_security_setting_forbid_chat, "field 'mForbidChatTv'", SNIconTextView.class);
  }

  @Override
  public void unbind() {
    UserSecuritySettingAlertActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, both fields are null, so initData's lookups on them would fail.
    target.mForbidAllTv = null;
    target.mForbidChatTv = null;
  }
}
