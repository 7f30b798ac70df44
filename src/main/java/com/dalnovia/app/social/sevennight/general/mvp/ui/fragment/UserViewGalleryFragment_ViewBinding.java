/*
 * Fills the fragment's pager and indicator fields by resource ID from the inflated view hierarchy,
 * and clears both fields again when unbound.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.scroll.NoScrollViewPager;

public class UserViewGalleryFragment_ViewBinding implements Unbinder {
  private UserViewGalleryFragment target;

  public UserViewGalleryFragment_ViewBinding(UserViewGalleryFragment target, View source) {
    this.target = target;

    // Throws at once if a view with this ID is missing or is not of the expected type, naming the
    // field in the message.
    target.mGalleryPager = Utils.findRequiredViewAsType(source, R.id.user_gallery_vp, "field 'mGalleryPager'", NoScrollViewPager.class);
    target.mIndicatorTv = Utils.findRequiredViewAsType(source, R.id.user_gallery_indicator_tv, "field 'mIndicatorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserViewGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any second unbind call fail with the exception above.
    this.target = null;

    target.mGalleryPager = null;
    target.mIndicatorTv = null;
  }
}
