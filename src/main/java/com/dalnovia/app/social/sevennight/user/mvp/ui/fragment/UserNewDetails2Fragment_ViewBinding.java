/*
 * Wires the views of a UserNewDetails2Fragment layout into that fragment's fields and hooks three
 * clickable views to its onClickView method. The constructor looks up each view in source by
 * resource id and assigns it to a target field. It also keeps the three clickable views in
 * view2131297366, view2131297371 and view2131296409. unbind reverses this: it nulls every assigned
 * field, then detaches those three listeners, and it may run only once per binding.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.scroll.TranslucentScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One instance serves one target. unbind clears target, and that cleared field is how a second
 * unbind is detected.
 */
public class UserNewDetails2Fragment_ViewBinding implements Unbinder {
  private UserNewDetails2Fragment target;

  /**
   * Held only so unbind can remove the click listener set on the back container. The next two
   * fields play the same role for the more-action view and the bottom button.
   */
  private View view2131297366;

  private View view2131297371;

  private View view2131296409;

  /**
   * source must contain every id listed below. Utils.findRequiredViewAsType and findRequiredView
   * throw IllegalStateException, naming the field, when an id is missing or holds another view
   * class. A layout that drops or retypes any of these views therefore fails here at bind time,
   * not later with a null field.
   */
  public UserNewDetails2Fragment_ViewBinding(final UserNewDetails2Fragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.user_details_scroll, "field 'mScrollView'", TranslucentScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.user_details_title, "field 'mTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_details_refresh_container, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.user_center_banner_img, "field 'mBannerImg'", ImageView.class);
    target.mDetailsTitleTv = Utils.findRequiredViewAsType(source, R.id.user_fb_name_tv, "field 'mDetailsTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_header, "field 'toolbar'", Toolbar.class);
    // Clickable views are fetched as a plain View first so the same reference can be cast into the
    // field, kept for unbind and given a listener. The description names both the field and the
    // method so the error message covers both uses.
    view = Utils.findRequiredView(source, R.id.user_details_more_back, "field 'mHomeBackBtn' and method 'onClickView'");
    target.mHomeBackBtn = Utils.castView(view, R.id.user_details_more_back, "field 'mHomeBackBtn'", FrameLayout.class);
    view2131297366 = view;
    // All three listeners forward to the one onClickView, so the target has to tell them apart by
    // the View it receives. DebouncingOnClickListener drops further clicks that arrive before its
    // reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_details_more_action, "field 'mMoreActionBtn' and method 'onClickView'");
    target.mMoreActionBtn = Utils.castView(view, R.id.user_details_more_action, "field 'mMoreActionBtn'", ImageView.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The following lookups are plain field binds with no listener attached.
    target.mActionBottomBar = Utils.findRequiredViewAsType(source, R.id.user_details_others_bottom_bar, "field 'mActionBottomBar'", RelativeLayout.class);
    target.mInfoStatusIcon = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_status_icon, "field 'mInfoStatusIcon'", ImageView.class);
    target.mInfoStatusTv = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_status, "field 'mInfoStatusTv'", TextView.class);
    target.mBottomInfoStatusTv = Utils.findRequiredViewAsType(source, R.id.user_details_others_status, "field 'mBottomInfoStatusTv'", TextView.class);
    target.mSexTag = Utils.findRequiredViewAsType(source, R.id.user_fb_sex_tag, "field 'mSexTag'", ImageView.class);
    target.mLevelTag = Utils.findRequiredViewAsType(source, R.id.user_fb_level_tag, "field 'mLevelTag'", ImageView.class);
    target.mDetailsTv = Utils.findRequiredViewAsType(source, R.id.user_center_simple_details_tv, "field 'mDetailsTv'", TextView.class);
    target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.user_details_height_tv, "field 'mHeightTv'", TextView.class);
    target.mWeightTv = Utils.findRequiredViewAsType(source, R.id.user_details_weight_tv, "field 'mWeightTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.user_details_location_tv, "field 'mLocationTv'", TextView.class);
    target.mIDTv = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_id, "field 'mIDTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_date, "field 'mDateTv'", TextView.class);
    target.mJobTv = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_job, "field 'mJobTv'", TextView.class);
    target.mMotionTv = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_motion, "field 'mMotionTv'", TextView.class);
    target.mLetterTv = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_letter, "field 'mLetterTv'", TextView.class);
    target.mConstellationTv = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_constellation, "field 'mConstellationTv'", TextView.class);
    target.mLikeTv = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_like, "field 'mLikeTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.view_pop_user_details_2_info_3_desc, "field 'mDescTv'", TextView.class);
    // The RecyclerView is only bound here; its layout manager and adapter have to be set by the
    // target itself.
    target.mOtherRv = Utils.findRequiredViewAsType(source, R.id.user_details_others_rv, "field 'mOtherRv'", RecyclerView.class);
    // The bottom action button is the third and last view that gets both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.user_details_others_action_btn, "field 'mBottomActionBtn' and method 'onClickView'");
    target.mBottomActionBtn = Utils.castView(view, R.id.user_details_others_action_btn, "field 'mBottomActionBtn'", Button.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Nulls the fields so the target no longer references views from a layout that is going away. A
   * second call throws IllegalStateException, because target was cleared by the first call.
   */
  @Override
  public void unbind() {
    UserNewDetails2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the guard above trips on any later call even
    // if this one fails partway.
    this.target = null;

    target.mScrollView = null;
    target.mTitle = null;
    target.mSmartRefreshLayout = null;
    target.mBannerImg = null;
    target.mDetailsTitleTv = null;
    target.toolbar = null;
    target.mHomeBackBtn = null;
    target.mMoreActionBtn = null;
    target.mActionBottomBar = null;
    target.mInfoStatusIcon = null;
    target.mInfoStatusTv = null;
    target.mBottomInfoStatusTv = null;
    target.mSexTag = null;
    target.mLevelTag = null;
    target.mDetailsTv = null;
    target.mHeightTv = null;
    target.mWeightTv = null;
    target.mLocationTv = null;
    target.mIDTv = null;
    target.mDateTv = null;
    target.mJobTv = null;
    target.mMotionTv = null;
    target.mLetterTv = null;
    target.mConstellationTv = null;
    target.mLikeTv = null;
    target.mDescTv = null;
    target.mOtherRv = null;
    target.mBottomActionBtn = null;

    // Listeners are removed as well because each anonymous listener holds the target. Without
    // this, a view that outlives the binding would keep the fragment reachable and could still
    // call onClickView.
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
