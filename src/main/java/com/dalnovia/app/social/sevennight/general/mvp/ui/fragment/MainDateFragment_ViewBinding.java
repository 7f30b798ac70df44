/*
 * Binds MainDateFragment's refresh layout and list by id from the source view at construction, and
 * throws if either is missing or of another type. unbind clears both fields and the stored target,
 * and a second unbind throws IllegalStateException.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainDateFragment_ViewBinding implements Unbinder {
  private MainDateFragment target;

  @UiThread
  public MainDateFragment_ViewBinding(MainDateFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mDateRv = Utils.findRequiredViewAsType(source, R.id.refresh_rv, "field 'mDateRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainDateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so that any repeat call fails the check above.
    this.target = null;

    target.refreshLayout = null;
    target.mDateRv = null;
  }
}
