/*
 * Binds the four views of the comment screen to the activity's fields and clears them again.
 * Lookups search under the given root, by default the window decor view, and throw a descriptive
 * exception when an id is missing or has the wrong type. No listeners are attached here, so unbind
 * only releases the target and nulls those fields.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

@UiThread
public class MainFeedbackCommentActivity_ViewBinding implements Unbinder {
  private MainFeedbackCommentActivity target;

  @UiThread
  public MainFeedbackCommentActivity_ViewBinding(MainFeedbackCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainFeedbackCommentActivity_ViewBinding(MainFeedbackCommentActivity target, View source) {
    this.target = target;

    target.mDetailsRv = Utils.findRequiredViewAsType(source, R.id.feedback_comment_details_rv, "field 'mDetailsRv'", RecyclerView.class);
    target. mCommentsRv = Utils.findRequiredViewAsType(source, R.id.feedback_comment_list_rv, "field 'mCommentsRv'", RecyclerView.class);
    target.mCommentCountTv = Utils.findRequiredViewAsType(source, R.id.feedback_comment_details_count, "field 'mCommentCountTv'", TextView.class);
    target.mContentInput = Utils.findRequiredViewAsType(source, R.id.feedback_comment_input_ed, "field 'mContentInput'", AppCompatEditText.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    MainFeedbackCommentActivity target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  target.mDetailsRv = null;
    target. mCommentsRv = null;
    target.mCommentCountTv = null;
    target.mContentInput = null;

  }
}
