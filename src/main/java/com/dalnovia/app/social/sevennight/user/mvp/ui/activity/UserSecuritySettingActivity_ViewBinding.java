/*
 * Binds the security settings activity to its layout. The constructor finds four clickable rows
 * and the wall checkbox under a root view and writes them into the activity's fields. It makes
 * each row's click call onClickView. The checkbox gets no listener here, because the activity
 * attaches its own checked-change listener. unbind clears the fields and removes the four row
 * listeners, and may run only once.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;

public class UserSecuritySettingActivity_ViewBinding implements Unbinder {
  private UserSecuritySettingActivity target;

  /**
   * There is one stored view per clickable row, and each exists only so unbind can remove that
   * row's click listener. The checkbox needs none, since nothing is set on it here.
   */
  private View view2131296923;

  private View view2131296928;

  private View view2131296926;

  private View view2131296927;

  /**
   * With only the activity given, its window's decor view is the root for finding views.
   */
  public UserSecuritySettingActivity_ViewBinding(UserSecuritySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSecuritySettingActivity_ViewBinding(final UserSecuritySettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each row is fetched as a plain view first and then cast, so a missing id or a wrong type
    // fails at bind time with a message naming the field.
    view = Utils.findRequiredView(source, R.id.user_security_setting_alert, "field 'mMessageAlertTv' and method 'onClickView'");
    target.mMessageAlertTv = Utils.castView(view, R.id.user_security_setting_alert, "field 'mMessageAlertTv'", SNIconTextView.class);
    view2131296923 = view;
    // All four rows share the same debounced path into onClickView, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_security_setting_protect, "field 'mPrivateProtectTv' and method 'onClickView'");
    target.mPrivateProtectTv = Utils.castView(view, R.id.user_security_setting_protect, "field 'mPrivateProtectTv'", SNIconTextView.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting_block, "field 'mUserSettingBlock' and method 'onClickView'");
    target.mUserSettingBlock = Utils.castView(view, R.id.user_setting_block, "field 'mUserSettingBlock'", SNIconTextView.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting_security, "field 'mUserSettingSecurity' and method 'onClickView'");
    target.mUserSettingSecurity = Utils.castView(view, R.id.user_setting_security, "field 'mUserSettingSecurity'", SNIconTextView.class);
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The checkbox is found last and without a click listener; the activity adds its
    // checked-change listener after setting the initial state.
    target.mUserSettingForbidWallSwitch = Utils.findRequiredViewAsType(source, R.id.view_user_profile_edit_part_switch, "field 'mUserSettingForbidWallSwitch'", CheckBox.class);
  }

  @Override
  public void unbind() {
    UserSecuritySettingActivity target = this.target;
    // Calling unbind twice throws, and target is cleared first so that the check sees a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageAlertTv = null;
    target.mPrivateProtectTv = null;
    target.mUserSettingBlock = null;
    target.mUserSettingSecurity = null;
    target.mUserSettingForbidWallSwitch = null;

    // Each listener is removed before its field is nulled, which drops the row's reference through
    // the listener to the activity.
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
