/*
 * Binds MyFriendListActivity's back button, title and friend list by id, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as root. Each lookup throws if
 * its id is missing or holds another view type, and unbind throws if called again after target has
 * been cleared.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class MyFriendListActivity_ViewBinding implements Unbinder {
  private MyFriendListActivity target;

  public MyFriendListActivity_ViewBinding(MyFriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendListActivity_ViewBinding(MyFriendListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field \'ivBack\'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    target.friendRv = Utils.findRequiredViewAsType(source, R.id.my_friend_rv, "field \'friendRv\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFriendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.friendRv = null;
  }
}
