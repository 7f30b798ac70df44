/*
 * Binds the report screen's submit button, input field and count label to the activity and
 * releases them. The button gets a debounced click listener that calls onClickView. A separate
 * reference to the button is kept so unbind can remove that listener after the activity fields are
 * nulled. unbind drops the target first, so a repeated call throws.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

@UiThread
public class MainReportActivity_ViewBinding implements Unbinder {
  private MainReportActivity target;

  /**
   * Survives the nulling of target.mSubmitBtn so unbind can still clear the listener.
   */
  private View submitBtnView;

  @UiThread
  public MainReportActivity_ViewBinding(MainReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainReportActivity_ViewBinding(final MainReportActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so a missing id throws with both
    // names in the message.
    view = Utils.findRequiredView(source, R.id.main_report_submit_btn, "field 'mSubmitBtn' and method 'onClickView'");
    target.mSubmitBtn = Utils.castView(view, R.id.main_report_submit_btn, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.main_report_input_ed, "field 'mInputEd'", AppCompatEditText.class);
    // These lookups throw if the input or the count label is missing from the layout or has
    // another type.
    target.mInputCountTv = Utils.findRequiredViewAsType(source, R.id.main_report_input_count_tv, "field 'mInputCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainReportActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitBtn = null;
    target.mInputEd = null;
    target.mInputCountTv = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
