/*
 * ButterKnife binding for BasePatternActivity. The constructor finds the three annotated views
 * under the given root and assigns them to the activity's fields; unbind sets those fields back to
 * null.
 */
package com.dalnovia.app.social.sevennight.login.patternlock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class BasePatternActivity_ViewBinding implements Unbinder {
  private BasePatternActivity target;

  public BasePatternActivity_ViewBinding(BasePatternActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public BasePatternActivity_ViewBinding(BasePatternActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and
    // names the field in the message.
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.pl_message_text, "field 'mMessageText'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.login_pattern_lock_subject_tv, "field 'subjectTv'", TextView.class);
    target.mPatternView = Utils.findRequiredViewAsType(source, R.id.pl_pattern, "field 'mPatternView'", PatternView.class);
  }

  @Override
  public void unbind() {
    BasePatternActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageText = null;
    target.subjectTv = null;
    target.mPatternView = null;
  }
}
