/*
 * Attaches UserFeedBackActivity's seven view fields from a root view and sends clicks on the back
 * icon and the submit button to onClickView. The constructor looks up each required view by id and
 * casts it. Only the two clickable views are kept here, so unbind can remove their listeners after
 * clearing the activity's fields. A second unbind throws because target is already null.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class UserFeedBackActivity_ViewBinding implements Unbinder {
  private UserFeedBackActivity target;

  private View viewIvBack;

  private View viewSubmitBtn;

  public UserFeedBackActivity_ViewBinding(UserFeedBackActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserFeedBackActivity_ViewBinding(final UserFeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced: a repeated tap before the main loop re-enables clicks is dropped. Both views
    // share onClickView, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Views with no click handler are only found and typed.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mInputCount = Utils.findRequiredViewAsType(source, R.id.main_feedback_input_count_tv, "field 'mInputCount'", TextView.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.main_feedback_input_ed, "field 'mInputEd'", AppCompatEditText.class);
    target.mGalleryRv = Utils.findRequiredViewAsType(source, R.id.main_feedback_gallery_rv, "field 'mGalleryRv'", RecyclerView.class);
    target.mContactEd = Utils.findRequiredViewAsType(source, R.id.main_feedback_contact_ed, "field 'mContactEd'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.main_feedback_submit_btn, "field 'mSubmitBtn' and method 'onClickView'");
    target.mSubmitBtn = Utils.castView(view, R.id.main_feedback_submit_btn, "field 'mSubmitBtn'", Button.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserFeedBackActivity target = this.target;
    // target doubles as the "still bound" flag; it is nulled before anything else, so a repeated
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.mInputCount = null;
    target.mInputEd = null;
    target.mGalleryRv = null;
    target.mContactEd = null;
    target.mSubmitBtn = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
