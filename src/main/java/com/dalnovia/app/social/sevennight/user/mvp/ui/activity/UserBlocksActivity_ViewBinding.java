/*
 * Finds the RecyclerView with id user_block_rv under source and stores it in mBlockRv. By default
 * source is the window's decor view. A missing view or a view of the wrong type fails when the
 * binding is built. unbind nulls the field and clears target, so calling it a second time throws
 * IllegalStateException.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class UserBlocksActivity_ViewBinding implements Unbinder {
  private UserBlocksActivity target;

  public UserBlocksActivity_ViewBinding(UserBlocksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBlocksActivity_ViewBinding(UserBlocksActivity target, View source) {
    this.target = target;

    target.mBlockRv = Utils.findRequiredViewAsType(source, R.id.user_block_rv, "field 'mBlockRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserBlocksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlockRv = null;
  }
}
