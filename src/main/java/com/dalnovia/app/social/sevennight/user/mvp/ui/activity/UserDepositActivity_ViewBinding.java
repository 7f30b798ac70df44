/*
 * Binds UserDepositActivity's view fields and click handling to layout ids for ButterKnife. The
 * constructor looks up each required view in the source tree, casts it to the field's type and
 * stores it on the activity. The plus icon and the sign-up button also get a debouncing listener
 * that forwards to onClickView. unbind clears the fields and both listeners, and it may run only
 * once.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class UserDepositActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private UserDepositActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View plusBtnView;

  private View openMemberView;

  @UiThread
  public UserDepositActivity_ViewBinding(UserDepositActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDepositActivity_ViewBinding(final UserDepositActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mLevelRv = Utils.findRequiredViewAsType(source, R.id.user_deposit_level_rv, "field 'mLevelRv'", RecyclerView.class);
    target.mRightRv = Utils.findRequiredViewAsType(source, R.id.user_deposit_right_rv, "field 'mRightRv'", RecyclerView.class);
    target.mDepositCountTv = Utils.findRequiredViewAsType(source, R.id.user_deposit_count_tv, "field 'mDepositCountTv'", TextView.class);
    target.mDepositDescTv = Utils.findRequiredViewAsType(source, R.id.user_deposit_count_desc, "field 'mDepositDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tl_action_plus, "field 'mPlusBtn' and method 'onClickView'");
    target.mPlusBtn = Utils.castView(view, R.id.tl_action_plus, "field 'mPlusBtn'", ImageView.class);
    plusBtnView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mActionTv = Utils.findRequiredViewAsType(source, R.id.tl_action_tv, "field 'mActionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_deposit_sign_up_btn, "field 'mOpenMember' and method 'onClickView'");
    target.mOpenMember = Utils.castView(view, R.id.user_deposit_sign_up_btn, "field 'mOpenMember'", Button.class);
    openMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDepositActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevelRv = null;
    target.mRightRv = null;
    target.mDepositCountTv = null;
    target.mDepositDescTv = null;
    target.mPlusBtn = null;
    target.mActionTv = null;
    target.mOpenMember = null;

    plusBtnView.setOnClickListener(null);
    plusBtnView = null;
    openMemberView.setOnClickListener(null);
    openMemberView = null;
  }
}
