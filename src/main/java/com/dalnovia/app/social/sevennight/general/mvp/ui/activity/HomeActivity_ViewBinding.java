/*
 * Connects HomeActivity fields to views in its layout and releases them again. Construction looks
 * up each required view by id under a root view (the window decor view by default), casts it to
 * the declared type and writes it into the activity. The refresh button also gets a debounced
 * click listener that forwards to onClickView. unbind clears the held target first, so a second
 * call throws, then nulls every bound field and detaches the listener through the separately kept
 * button reference.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnovia.app.social.sevennight.R;

@UiThread
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already released.
   */
  private HomeActivity target;

  /**
   * Kept apart from target.mFb so unbind can still remove the click listener after the activity
   * field has been nulled.
   */
  private View homeRefreshFbView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches under the decor view, so the activity's content view must already be set when this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so a bad layout fails
    // here rather than leaving a null field; the text names both the field and the click method
    // because one lookup serves both.
    view = Utils.findRequiredView(source, R.id.home_refresh_fb, "field 'mFb' and method 'onClickView'");
    target.mFb = Utils.castView(view, R.id.home_refresh_fb, "field 'mFb'", FloatingActionButton.class);
    homeRefreshFbView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap does not run onClickView
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The remaining lookups bind the four bottom-navigation tabs, each as a container, a Lottie
    // animation view and a label TextView, and each throws in the same way if its id is absent or
    // has another type.
    target.mHomeContainer = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_home_container, "field 'mHomeContainer'", LinearLayout.class);
    target.mPartyContainer = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_party_container, "field 'mPartyContainer'", LinearLayout.class);
    target.mMessageContainer = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_message_parent_container, "field 'mMessageContainer'", LinearLayout.class);
    target.mMineContainer = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_mine_container, "field 'mMineContainer'", LinearLayout.class);
    target.mNavHomeLot = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_home_lot, "field 'mNavHomeLot'", LottieAnimationView.class);
    target.mNavPartyLot = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_party_lot, "field 'mNavPartyLot'", LottieAnimationView.class);
    target.mNavMessageLot = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_message_lot, "field 'mNavMessageLot'", LottieAnimationView.class);
    target.mNavMineLot = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_mine_lot, "field 'mNavMineLot'", LottieAnimationView.class);
    target.mNavHomeLabel = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_home_rb, "field 'mNavHomeLabel'", TextView.class);
    target.mNavPartyLabel = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_party_rb, "field 'mNavPartyLabel'", TextView.class);
    target.mNavMessageLabel = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_message_rb, "field 'mNavMessageLabel'", TextView.class);
    target.mNavMineLabel = Utils.findRequiredViewAsType(source, R.id.view_bottom_nav_mine_rb, "field 'mNavMineLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Nulling target before clearing the fields is what makes a repeated unbind detectable: the
    // second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFb = null;
    target.mHomeContainer = null;
    target.mPartyContainer = null;
    target.mMessageContainer = null;
    target.mMineContainer = null;
    target.mNavHomeLot = null;
    target.mNavPartyLot = null;
    target.mNavMessageLot = null;
    target.mNavMineLot = null;
    target.mNavHomeLabel = null;
    target.mNavPartyLabel = null;
    target.mNavMessageLabel = null;
    target.mNavMineLabel = null;

    homeRefreshFbView.setOnClickListener(null);
    homeRefreshFbView = null;
  }
}
