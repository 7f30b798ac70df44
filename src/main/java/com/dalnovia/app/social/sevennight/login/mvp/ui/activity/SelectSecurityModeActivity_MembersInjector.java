/*
 * Fills the presenter field of SelectSecurityModeActivity from a Provider. On each call,
 * injectMembers takes one presenter from the provider and passes it to
 * BaseActivity_MembersInjector, which sets mPresenter. create is a static factory that wraps the
 * same provider.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.SelectSecurityModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSecurityModeActivity_MembersInjector implements MembersInjector<SelectSecurityModeActivity> {
  private final Provider<SelectSecurityModePresenter> mPresenterProvider;

  public SelectSecurityModeActivity_MembersInjector(
      Provider<SelectSecurityModePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectSecurityModeActivity> create(
      Provider<SelectSecurityModePresenter> mPresenterProvider) {
    return new SelectSecurityModeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSecurityModeActivity instance) {
    // The provider is asked again on every call, so whether instances are shared depends on that
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
