/*
 * Dagger members injector for WebPagerActivity. It keeps a presenter provider, and on
 * injectMembers it takes one presenter from that provider and hands it to the base activity's
 * injector, which stores it on the instance.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.WebPagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPagerActivity_MembersInjector implements MembersInjector<WebPagerActivity> {
  private final Provider<WebPagerPresenter> mPresenterProvider;

  public WebPagerActivity_MembersInjector(Provider<WebPagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebPagerActivity> create(
      Provider<WebPagerPresenter> mPresenterProvider) {
    return new WebPagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebPagerActivity instance) {
    // Each call asks the provider afresh, so the provider's scoping decides whether activities
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
