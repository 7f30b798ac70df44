/*
 * Binds the four views of SelectSecurityModeActivity by id and releases them. The constructors
 * look each view up under a root view and assign it to the activity's fields; unbind sets those
 * fields back to null.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class SelectSecurityModeActivity_ViewBinding implements Unbinder {
  private SelectSecurityModeActivity target;

  @UiThread
  public SelectSecurityModeActivity_ViewBinding(SelectSecurityModeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSecurityModeActivity_ViewBinding(SelectSecurityModeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // field name appears in that error.
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.login_bg_iv, "field 'bg_iv'", ImageView.class);
    target.touchidBg = Utils.findRequiredViewAsType(source, R.id.login_security_mode_touchid_bg, "field 'touchidBg'", TextView.class);
    target.gestureBg = Utils.findRequiredViewAsType(source, R.id.login_security_mode_gesture_bg, "field 'gestureBg'", TextView.class);
    target.skipTv = Utils.findRequiredViewAsType(source, R.id.login_security_mode_skip, "field 'skipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSecurityModeActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_iv = null;
    target.touchidBg = null;
    target.gestureBg = null;
    target.skipTv = null;
  }
}
