/*
 * Binds the activity's view fields to their layout ids and clears them again. The constructor
 * looks up each required view, and unbind nulls the same fields once.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails at construction if its id is missing or has the wrong type, and the quoted
    // field name appears in that error. As a result, the activity never runs with one of these
    // fields left null.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.login_perfect_info_rv, "field 'mRecycleView'", RecyclerView.class);
    target.isGrilBtn = Utils.findRequiredViewAsType(source, R.id.login_perfect_info_girl_btn, "field 'isGrilBtn'", ConstraintLayout.class);
    target.isBoyBtn = Utils.findRequiredViewAsType(source, R.id.login_perfect_info_boy_btn, "field 'isBoyBtn'", ConstraintLayout.class);
    target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.login_input_nickname_et, "field 'nicknameEt'", AppCompatEditText.class);
    target.selectBirthdayBtn = Utils.findRequiredViewAsType(source, R.id.login_select_birthday_tv, "field 'selectBirthdayBtn'", TextView.class);
    target.selectCityBtn = Utils.findRequiredViewAsType(source, R.id.login_select_city_tv, "field 'selectCityBtn'", TextView.class);
    target.inviterEt = Utils.findRequiredViewAsType(source, R.id.login_input_inviter_et, "field 'inviterEt'", AppCompatEditText.class);
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.login_perfect_info_next_btn, "field 'next_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call; the fields are nulled
    // afterwards so the activity stops holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.isGrilBtn = null;
    target.isBoyBtn = null;
    target.nicknameEt = null;
    target.selectBirthdayBtn = null;
    target.selectCityBtn = null;
    target.inviterEt = null;
    target.next_btn = null;
  }
}
