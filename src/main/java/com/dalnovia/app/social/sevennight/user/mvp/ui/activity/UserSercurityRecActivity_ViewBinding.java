/*
 * Binds the input field and the save button of the recorded-user screen to the activity's fields.
 * Save clicks reach onClick through a debouncing listener. unbind clears both fields and detaches
 * that listener, and a second unbind throws. Both ids must exist in the layout.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalnovia.app.social.sevennight.R;

public class UserSercurityRecActivity_ViewBinding implements Unbinder {
  private UserSercurityRecActivity target;

  private View saveBtnView;

  @UiThread
  public UserSercurityRecActivity_ViewBinding(UserSercurityRecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSercurityRecActivity_ViewBinding(final UserSercurityRecActivity target, View source) {
    this.target = target;

    target.mRecEd = Utils.findRequiredViewAsType(source, R.id.user_security_rec_ed, "field 'mRecEd'", TextInputEditText.class);
    View view;
    // A single lookup serves both the field and the click handler, so the error message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.user_security_save_btn, "field 'mSaveBtn' and method 'onClick'");
    target.mSaveBtn = Utils.castView(view, R.id.user_security_save_btn, "field 'mSaveBtn'", Button.class);
    // The raw view is kept so unbind can remove the listener after the field itself is nulled.
    saveBtnView = view;
    // Debouncing drops a second tap that comes before the first is handled, so a double tap does
    // not send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserSercurityRecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecEd = null;
    target.mSaveBtn = null;

    // Removing the listener stops a late tap from calling onClick on an activity whose fields are
    // already null.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
