/*
 * Butter Knife binding for UserSecurityActivity. The constructor finds four required views, casts
 * three of them to SNIconTextView and sends debounced clicks on those three to the one onClick
 * handler. The divider view is bound as a field only. unbind nulls every field and detaches the
 * three listeners, and a second call throws.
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

public class UserSecurityActivity_ViewBinding implements Unbinder {
  private UserSecurityActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can detach exactly the listeners
   * set here.
   */
  private View viewModify;

  private View viewRec;

  private View viewBindPhone;

  @UiThread
  public UserSecurityActivity_ViewBinding(UserSecurityActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSecurityActivity_ViewBinding(final UserSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.user_security_modify, "field 'mUserSecurityModify' and method 'onClick'");
    // castView fails with a descriptive error if the layout's view is not an SNIconTextView.
    target.mUserSecurityModify = Utils.castView(view, R.id.user_security_modify, "field 'mUserSecurityModify'", SNIconTextView.class);
    viewModify = view;
    // All three entries call the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rec entry is bound and clickable even while initData has it hidden.
    view = Utils.findRequiredView(source, R.id.user_security_my_rec, "field 'mUserSecurityRec' and method 'onClick'");
    target.mUserSecurityRec = Utils.castView(view, R.id.user_security_my_rec, "field 'mUserSecurityRec'", SNIconTextView.class);
    viewRec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider is bound as a plain View with no listener, since it is only shown or hidden.
    target.mRecLine = Utils.findRequiredView(source, R.id.user_security_my_rec_line, "field 'mRecLine'");
    view = Utils.findRequiredView(source, R.id.user_security_bind_phone, "field 'mUserSecurityBindPhone' and method 'onClick'");
    target.mUserSecurityBindPhone = Utils.castView(view, R.id.user_security_bind_phone, "field 'mUserSecurityBindPhone'", SNIconTextView.class);
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSecurityActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserSecurityModify = null;
    target.mUserSecurityRec = null;
    target.mRecLine = null;
    target.mUserSecurityBindPhone = null;

    // Listeners are detached so that the views stop referencing the activity through the anonymous
    // listener classes.
    viewModify.setOnClickListener(null);
    viewModify = null;
    viewRec.setOnClickListener(null);
    viewRec = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
  }
}
