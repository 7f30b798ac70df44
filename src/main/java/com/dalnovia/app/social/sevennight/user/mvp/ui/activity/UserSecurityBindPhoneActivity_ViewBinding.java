/*
 * Butter Knife binding for UserSecurityBindPhoneActivity. The constructor finds the required
 * bound-phone view, casts it to SNIconTextView, assigns it to mBindPhoneTv and routes its
 * debounced clicks to onClickView. unbind clears the field and the listener, and throws if called
 * twice.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;

public class UserSecurityBindPhoneActivity_ViewBinding implements Unbinder {
  private UserSecurityBindPhoneActivity target;

  private View viewBindPhoneTv;

  @UiThread
  public UserSecurityBindPhoneActivity_ViewBinding(UserSecurityBindPhoneActivity target) {
    // Binding against the decor view requires that the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSecurityBindPhoneActivity_ViewBinding(final UserSecurityBindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // This throws if the layout lacks the id, and the message names both the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.user_security_bind_phone_tv, "field 'mBindPhoneTv' and method 'onClickView'");
    target.mBindPhoneTv = Utils.castView(view, R.id.user_security_bind_phone_tv, "field 'mBindPhoneTv'", SNIconTextView.class);
    viewBindPhoneTv = view;
    // Debouncing stops a quick double tap from opening the update page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSecurityBindPhoneActivity target = this.target;
    // The target is nulled below, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhoneTv = null;

    viewBindPhoneTv.setOnClickListener(null);
    viewBindPhoneTv = null;
  }
}
