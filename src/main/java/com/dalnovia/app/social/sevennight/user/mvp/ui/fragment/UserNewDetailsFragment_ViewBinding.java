/*
 * Binds the views of the layout inflated by UserNewDetailsFragment to its @BindView fields and
 * routes clicks on the back, more and add-friend views to onClickView. The constructor looks every
 * view up in source and keeps the three clickable ones in view2131297371, view2131297366 and
 * view2131296344. unbind nulls the twelve fields, detaches those three listeners, and throws if it
 * is run twice.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class UserNewDetailsFragment_ViewBinding implements Unbinder {
  private UserNewDetailsFragment target;

  private View view2131297371;

  private View view2131297366;

  private View view2131296344;

  public UserNewDetailsFragment_ViewBinding(final UserNewDetailsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException here, so every view
    // listed must exist in the layout with the declared type.
    view = Utils.findRequiredView(source, R.id.tl_action_back, "field 'mBackImg' and method 'onClickView'");
    target.mBackImg = Utils.castView(view, R.id.tl_action_back, "field 'mBackImg'", ImageView.class);
    view2131297371 = view;
    // All three listeners share onClickView, which chooses the action by the clicked view's id;
    // rapid repeat clicks are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_action_more, "field 'mMoreImg' and method 'onClickView'");
    target.mMoreImg = Utils.castView(view, R.id.tl_action_more, "field 'mMoreImg'", ImageView.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.user_center_name_tv, "field 'mNicknameTv'", TextView.class);
    target.mSimpleDetailsTv = Utils.findRequiredViewAsType(source, R.id.user_center_simple_details_tv, "field 'mSimpleDetailsTv'", TextView.class);
    target.mIDTv = Utils.findRequiredViewAsType(source, R.id.user_center_id_tv, "field 'mIDTv'", TextView.class);
    target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.user_details_height_tv, "field 'mHeightTv'", TextView.class);
    target.mWeightTv = Utils.findRequiredViewAsType(source, R.id.user_details_weight_tv, "field 'mWeightTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.user_details_location_tv, "field 'mLocationTv'", TextView.class);
    target.mRightTag = Utils.findRequiredViewAsType(source, R.id.user_center_right_img, "field 'mRightTag'", ImageView.class);
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.user_center_avatar_img, "field 'mAvatarImg'", ImageView.class);
    // The add-friend button is the last of the three views that get both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.user_details_add_friend_btn, "field 'mAddFriendBtn' and method 'onClickView'");
    target.mAddFriendBtn = Utils.castView(view, R.id.user_details_add_friend_btn, "field 'mAddFriendBtn'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The RecyclerView is only bound here; initData gives it its layout manager and adapter.
    target.mOtherRv = Utils.findRequiredViewAsType(source, R.id.user_details_others_rv, "field 'mOtherRv'", RecyclerView.class);
  }

  /**
   * A second call throws because target is nulled first. The listeners are removed so the views
   * stop pointing at the fragment through the anonymous listener classes.
   */
  @Override
  public void unbind() {
    UserNewDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mMoreImg = null;
    target.mNicknameTv = null;
    target.mSimpleDetailsTv = null;
    target.mIDTv = null;
    target.mHeightTv = null;
    target.mWeightTv = null;
    target.mLocationTv = null;
    target.mRightTag = null;
    target.mAvatarImg = null;
    target.mAddFriendBtn = null;
    target.mOtherRv = null;

    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
