/*
 * Binds and releases MyFavoriteFragment's RecyclerView. The constructor looks up user_favorite_rv
 * in the source view and fails if it is missing or not a RecyclerView. unbind clears the field and
 * throws if called a second time.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class MyFavoriteFragment_ViewBinding implements Unbinder {
  private MyFavoriteFragment target;

  public MyFavoriteFragment_ViewBinding(MyFavoriteFragment target, View source) {
    this.target = target;

    target.mFavoriteRv = Utils.findRequiredViewAsType(source, R.id.user_favorite_rv, "field 'mFavoriteRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavoriteRv = null;
  }
}
