package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Looks up the activity's views, writes them into its bound fields, and sends clicks on the label
 * and the filter view to onClick. It keeps the target and both clickable views so that unbind can
 * clear every field and detach both listeners.
 */
public class UserVipNumberActivity_ViewBinding implements Unbinder {
  private UserVipNumberActivity target;

  private View view735;

  private View view1ded;

  public UserVipNumberActivity_ViewBinding(UserVipNumberActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserVipNumberActivity_ViewBinding(final UserVipNumberActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws here, which names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mDateRv = Utils.findRequiredViewAsType(source, R.id.refresh_rv, "field 'mDateRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_vip_number_tv, "field 'mAllNumber' and method 'onClick'");
    target.mAllNumber = Utils.castView(view, R.id.all_vip_number_tv, "field 'mAllNumber'", TextView.class);
    view735 = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one before
    // passing them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_vip_number_filter, "field 'mViewFilter' and method 'onClick'");
    target.mViewFilter = view;
    view1ded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserVipNumberActivity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mDateRv = null;
    target.mAllNumber = null;
    target.mViewFilter = null;

    view735.setOnClickListener(null);
    view735 = null;
    view1ded.setOnClickListener(null);
    view1ded = null;
  }
}
