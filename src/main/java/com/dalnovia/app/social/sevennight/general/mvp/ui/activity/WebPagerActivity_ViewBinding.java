/*
 * ButterKnife binding for WebPagerActivity. The constructor looks up the WebView, the back image
 * and the two buttons in the given root view, stores them on the activity, and attaches debouncing
 * click listeners that all forward to onClickView. unbind reverses this by clearing the activity
 * fields and the listeners. The three viewf fields keep the clickable views so their listeners can
 * be detached later.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class WebPagerActivity_ViewBinding implements Unbinder {
  private WebPagerActivity target;

  private View viewf16;

  private View viewf18;

  private View viewf17;

  @UiThread
  public WebPagerActivity_ViewBinding(WebPagerActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebPagerActivity_ViewBinding(final WebPagerActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.wb_pager_back, "field 'mBackImg' and method 'onClickView'");
    target.mBackImg = Utils.castView(view, R.id.wb_pager_back, "field 'mBackImg'", ImageView.class);
    viewf16 = view;
    // The debouncing listener ignores further clicks on debounced views until a re-enable posted
    // after the first click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_open_member_btn, "field 'mOpenBtn' and method 'onClickView'");
    target.mOpenBtn = Utils.castView(view, R.id.web_open_member_btn, "field 'mOpenBtn'", Button.class);
    viewf18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_ask_btn, "field 'mAskBtn' and method 'onClickView'");
    target.mAskBtn = Utils.castView(view, R.id.web_ask_btn, "field 'mAskBtn'", Button.class);
    viewf17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebPagerActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mBackImg = null;
    target.mOpenBtn = null;
    target.mAskBtn = null;

    viewf16.setOnClickListener(null);
    viewf16 = null;
    viewf18.setOnClickListener(null);
    viewf18 = null;
    viewf17.setOnClickListener(null);
    viewf17 = null;
  }
}
