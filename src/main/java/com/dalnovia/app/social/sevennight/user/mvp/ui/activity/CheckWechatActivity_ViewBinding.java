/*
 * Ties a CheckWechatActivity's three view fields to views found by id and routes clicks on the
 * back icon and copy button to onClickView. The constructor looks up each required view under
 * source and keeps the two clickable views so unbind can detach their listeners. unbind nulls
 * everything and can succeed only once.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class CheckWechatActivity_ViewBinding implements Unbinder {
  private CheckWechatActivity target;

  private View backView;

  private View cpBtnView;

  public CheckWechatActivity_ViewBinding(CheckWechatActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckWechatActivity_ViewBinding(final CheckWechatActivity target, View source) {
    this.target = target;

    View view;
    target.mWXInfoTv = Utils.findRequiredViewAsType(source, R.id.check_wechat_info_tv, "field 'mWXInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_wechat_back, "field 'mBackImg' and method 'onClickView'");
    target.mBackImg = Utils.castView(view, R.id.check_wechat_back, "field 'mBackImg'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap triggers
    // onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_wechat_cp_btn, "field 'mCpBtn' and method 'onClickView'");
    target.mCpBtn = Utils.castView(view, R.id.check_wechat_cp_btn, "field 'mCpBtn'", Button.class);
    cpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckWechatActivity target = this.target;
    // target is null after the first unbind, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWXInfoTv = null;
    target.mBackImg = null;
    target.mCpBtn = null;

    // The kept view references are needed here because the activity's fields were already nulled
    // above.
    backView.setOnClickListener(null);
    backView = null;
    cpBtnView.setOnClickListener(null);
    cpBtnView = null;
  }
}
