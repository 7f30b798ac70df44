/*
 * Binds MainReverseFragment's card stack, card pager and tip text views to its fields, and sends
 * clicks on the tip action view to onClickView. All lookups happen in the constructor and throw if
 * an id is missing or has the wrong type. unbind clears the fields and the listener, and it works
 * only once.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.scroll.card.OrientedViewPager;

import me.splm.app.cardstackview.CardStackView;

public class MainReverseFragment_ViewBinding implements Unbinder {
  private MainReverseFragment target;

  /**
   * Saved so unbind can remove the click listener after the fragment's field has been nulled.
   */
  private View tipActionView;

  public MainReverseFragment_ViewBinding(final MainReverseFragment target, View source) {
    this.target = target;

    View view;
    target.mCardStackView = Utils.findRequiredViewAsType(source, R.id.main_reverse_card_stack_container, "field 'mCardStackView'", CardStackView.class);
    target.mTipMsgTv = Utils.findRequiredViewAsType(source, R.id.main_reverse_tip_msg, "field 'mTipMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_reverse_tip_action, "field 'mTipActionTv' and method 'onClickView'");
    target.mTipActionTv = Utils.castView(view, R.id.main_reverse_tip_action, "field 'mTipActionTv'", TextView.class);
    tipActionView = view;
    // The fragment replaces this debounced listener with its own in onHasLoadReverseTipData, after
    // which a tap no longer reaches onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mCardViewPager = Utils.findRequiredViewAsType(source, R.id.stack, "field 'mCardViewPager'", OrientedViewPager.class);
  }

  @Override
  public void unbind() {
    MainReverseFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardStackView = null;
    target.mTipMsgTv = null;
    target.mTipActionTv = null;
    target.mCardViewPager = null;

    tipActionView.setOnClickListener(null);
    tipActionView = null;
  }
}
