/*
 * Connects a UserCenterFragment to its inflated layout with ButterKnife. The constructor looks up
 * each view by resource id, stores it in the fragment's fields, and sends clicks on ten of those
 * views to the fragment's onClickView. unbind then undoes all of this. The binding keeps its own
 * references to the clickable views so their listeners can be cleared, including the logout and
 * collection views, which have no fragment field. Bind only after the layout exists, and call
 * unbind once, before the views are dropped.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UserCenterFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other view* fields
   * below exist for the same reason.
   */
  private View viewRightContainer;

  private View viewBannerFadeBtn;

  private View viewSettingDoc;

  private View viewSettingShare;

  private View viewSettingOption;

  private View viewSettingFeedback;

  private View viewVipNumber;

  private View viewBannerImg;

  private View viewLogoutBtn;

  private View viewSettingCollection;

  /**
   * Every lookup is required: if an id is missing from source or the view is not of the named
   * class, the Utils call throws and binding stops partway, with earlier fields already set.
   */
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    target.mParentContainer = Utils.findRequiredViewAsType(source, R.id.view_user_right_parent_container, "field 'mParentContainer'", CardView.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.user_center_banner_container, "field 'mBannerContainer'", FrameLayout.class);
    // Looked up as a plain View first so the same instance can get both the typed field and the
    // click listener; the description string is used in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.view_user_right_container, "field 'mRightContainer' and method 'onClickView'");
    target.mRightContainer = Utils.castView(view, R.id.view_user_right_container, "field 'mRightContainer'", FrameLayout.class);
    viewRightContainer = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap does not run
    // onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same handler, so onClickView must tell the sources apart by
        // v's id; v is the clicked view itself.
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_center_banner_fade_btn, "field 'mBannerFadeBtn' and method 'onClickView'");
    target.mBannerFadeBtn = Utils.castView(view, R.id.user_center_banner_fade_btn, "field 'mBannerFadeBtn'", Button.class);
    viewBannerFadeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting_doc, "field 'mUserSettingDoc' and method 'onClickView'");
    target.mUserSettingDoc = Utils.castView(view, R.id.user_setting_doc, "field 'mUserSettingDoc'", SNIconTextView.class);
    viewSettingDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting_share, "field 'mUserSettingShare' and method 'onClickView'");
    target.mUserSettingShare = Utils.castView(view, R.id.user_setting_share, "field 'mUserSettingShare'", SNIconTextView.class);
    viewSettingShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting_option, "field 'mUserSettingOption' and method 'onClickView'");
    target.mUserSettingOption = Utils.castView(view, R.id.user_setting_option, "field 'mUserSettingOption'", SNIconTextView.class);
    viewSettingOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting_feedback, "field 'mUserSettingFeedback' and method 'onClickView'");
    target.mUserSettingFeedback = Utils.castView(view, R.id.user_setting_feedback, "field 'mUserSettingFeedback'", SNIconTextView.class);
    viewSettingFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The field mLlVipNumber is bound to the view_user_center_p1_friend id; the id, not the field
    // name, decides which view is found.
    view = Utils.findRequiredView(source, R.id.view_user_center_p1_friend, "field 'mLlVipNumber' and method 'onClickView'");
    target.mLlVipNumber = Utils.castView(view, R.id.view_user_center_p1_friend, "field 'mLlVipNumber'", LinearLayout.class);
    viewVipNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These views get no listener, so they are fetched already typed and leave no view* field
    // behind in the binding.
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.user_center_avatar_img, "field 'mAvatarImg'", ImageView.class);
    target.mNickTv = Utils.findRequiredViewAsType(source, R.id.user_center_name_tv, "field 'mNickTv'", TextView.class);
    target.mLevelImg = Utils.findRequiredViewAsType(source, R.id.user_center_right_img, "field 'mLevelImg'", ImageView.class);
    target.mDetailsTv = Utils.findRequiredViewAsType(source, R.id.user_center_simple_details_tv, "field 'mDetailsTv'", TextView.class);
    target.mSexTag = Utils.findRequiredViewAsType(source, R.id.user_center_simple_sex_img, "field 'mSexTag'", ImageView.class);
    target.mIdTv = Utils.findRequiredViewAsType(source, R.id.user_center_id_tv, "field 'mIdTv'", TextView.class);
    target.mFriendCountTv = Utils.findRequiredViewAsType(source, R.id.view_user_right_friend_count_tv, "field 'mFriendCountTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.view_user_right_level_tv, "field 'mLevelTv'", TextView.class);
    target.mFlagImg = Utils.findRequiredViewAsType(source, R.id.view_user_right_flag_img, "field 'mFlagImg'", ImageView.class);
    // The banner image is both a typed field and a click source, unlike the display-only views
    // around it.
    view = Utils.findRequiredView(source, R.id.user_center_banner_img, "field 'mBannerBgImg' and method 'onClickView'");
    target.mBannerBgImg = Utils.castView(view, R.id.user_center_banner_img, "field 'mBannerBgImg'", ImageView.class);
    viewBannerImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mEditBannerBgImg = Utils.findRequiredViewAsType(source, R.id.user_center_edit_banner_img, "field 'mEditBannerBgImg'", ImageView.class);
    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.app_versionname_tv, "field 'versionNameTv'", TextView.class);
    // Logout and collection are wired for clicks only: no fragment field receives them, so the
    // view* field here is the only reference used later to clear the listener.
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onClickView'");
    viewLogoutBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting_collection, "method 'onClickView'");
    viewSettingCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Fields are cleared first, then listeners; the null check on target makes a second call throw
   * instead of reaching the already-nulled view* fields.
   */
  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old view hierarchy be released while the fragment object
    // lives on, and makes any later use of these fields fail with a NullPointerException rather
    // than touch stale views.
    target.mParentContainer = null;
    target.mBannerContainer = null;
    target.mRightContainer = null;
    target.mBannerFadeBtn = null;
    target.mUserSettingDoc = null;
    target.mUserSettingShare = null;
    target.mUserSettingOption = null;
    target.mUserSettingFeedback = null;
    target.mLlVipNumber = null;
    target.mAvatarImg = null;
    target.mNickTv = null;
    target.mLevelImg = null;
    target.mDetailsTv = null;
    target.mSexTag = null;
    target.mIdTv = null;
    target.mFriendCountTv = null;
    target.mLevelTv = null;
    target.mFlagImg = null;
    target.mBannerBgImg = null;
    target.mEditBannerBgImg = null;
    target.versionNameTv = null;

    // Removing the listener breaks the link from each view back to the fragment, which the
    // anonymous DebouncingOnClickListener holds through the captured target.
    viewRightContainer.setOnClickListener(null);
    viewRightContainer = null;
    viewBannerFadeBtn.setOnClickListener(null);
    viewBannerFadeBtn = null;
    viewSettingDoc.setOnClickListener(null);
    viewSettingDoc = null;
    viewSettingShare.setOnClickListener(null);
    viewSettingShare = null;
    viewSettingOption.setOnClickListener(null);
    viewSettingOption = null;
    viewSettingFeedback.setOnClickListener(null);
    viewSettingFeedback = null;
    viewVipNumber.setOnClickListener(null);
    viewVipNumber = null;
    viewBannerImg.setOnClickListener(null);
    viewBannerImg = null;
    viewLogoutBtn.setOnClickListener(null);
    viewLogoutBtn = null;
    viewSettingCollection.setOnClickListener(null);
    viewSettingCollection = null;
  }
}
