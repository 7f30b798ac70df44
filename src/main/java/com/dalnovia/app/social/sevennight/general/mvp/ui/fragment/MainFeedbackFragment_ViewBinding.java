/*
 * Connects MainFeedbackFragment's three view fields to views in its inflated layout and
 * disconnects them again. The constructor looks each view up by id and type, and unbind clears the
 * fields and can succeed only once.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainFeedbackFragment_ViewBinding implements Unbinder {
  private MainFeedbackFragment target;

  @UiThread
  public MainFeedbackFragment_ViewBinding(MainFeedbackFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // and the message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mFeedbackRv = Utils.findRequiredViewAsType(source, R.id.refresh_rv, "field 'mFeedbackRv'", RecyclerView.class);
    target.mFeedbackTagsRv = Utils.findRequiredViewAsType(source, R.id.home_main_feedback_tag_rv, "field 'mFeedbackTagsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFeedbackFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mFeedbackRv = null;
    target.mFeedbackTagsRv = null;
  }
}
