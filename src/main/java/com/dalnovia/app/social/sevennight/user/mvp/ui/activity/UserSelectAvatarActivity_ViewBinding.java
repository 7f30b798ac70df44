/*
 * Binds the avatar grid and the toolbar action button to the activity's fields. Clicks on the
 * button go to onClickView through a debouncing listener. unbind clears both fields and detaches
 * the listener, and it may run only once. Both ids must be in the layout, or the required-view
 * lookups fail.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class UserSelectAvatarActivity_ViewBinding implements Unbinder {
  private UserSelectAvatarActivity target;

  private View actionBtnView;

  @UiThread
  public UserSelectAvatarActivity_ViewBinding(UserSelectAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSelectAvatarActivity_ViewBinding(final UserSelectAvatarActivity target, View source) {
    this.target = target;

    target.mUserSelectAvatarRv = Utils.findRequiredViewAsType(source, R.id.user_select_avatar_rv, "field 'mUserSelectAvatarRv'", RecyclerView.class);
    View view;
    // The button is looked up once and then used for both the field and the click handler, so a
    // single missing-view error names both uses.
    view = Utils.findRequiredView(source, R.id.tl_action_btn, "field 'mSaveActionBtn' and method 'onClickView'");
    target.mSaveActionBtn = Utils.castView(view, R.id.tl_action_btn, "field 'mSaveActionBtn'", Button.class);
    // The raw view is kept so unbind can detach the listener after the field has been nulled.
    actionBtnView = view;
    // The debouncing listener drops a tap that arrives before the previous one is processed, so a
    // quick double tap does not set the result and close the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserSelectAvatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserSelectAvatarRv = null;
    target.mSaveActionBtn = null;

    // Detaching the listener stops a late click from reaching an activity whose fields are already
    // cleared.
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
