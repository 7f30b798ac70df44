/*
 * Butter Knife binding for UserGalleryDetailsActivity. The constructor looks up the four required
 * views in the source view, which is the window's decor view when only the activity is given. It
 * assigns them to the activity's fields and sends debounced clicks on the close view to
 * onClickView. unbind clears those fields and the listener, and it may run only once per binding.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class UserGalleryDetailsActivity_ViewBinding implements Unbinder {
  private UserGalleryDetailsActivity target;

  /**
   * Close view held here so that unbind can remove its click listener after the activity's fields
   * are cleared.
   */
  private View viewClose;

  @UiThread
  public UserGalleryDetailsActivity_ViewBinding(UserGalleryDetailsActivity target) {
    // The decor view is used as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGalleryDetailsActivity_ViewBinding(final UserGalleryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // ImageView, and the quoted field name appears in that error message.
    target.mGalleryDetailsImg = Utils.findRequiredViewAsType(source, R.id.user_gallery_img, "field 'mGalleryDetailsImg'", ImageView.class);
    // The close view is looked up once and then used for both the field and the click listener,
    // which is why the description names both.
    view = Utils.findRequiredView(source, R.id.user_gallery_close_tv, "field 'mCloseDetailsImg' and method 'onClickView'");
    target.mCloseDetailsImg = Utils.castView(view, R.id.user_gallery_close_tv, "field 'mCloseDetailsImg'", ImageView.class);
    viewClose = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers onClickView
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mGalleryDetailsCover = Utils.findRequiredViewAsType(source, R.id.user_gallery_cover, "field 'mGalleryDetailsCover'", ImageView.class);
    target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.user_gallery_countdown_tv, "field 'mCountDownTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGalleryDetailsActivity target = this.target;
    // Nulling target on the first call makes any second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGalleryDetailsImg = null;
    target.mCloseDetailsImg = null;
    target.mGalleryDetailsCover = null;
    target.mCountDownTv = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
