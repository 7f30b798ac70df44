/*
 * Injects the activity's presenter: injectMembers takes a value from the stored provider on each
 * call and hands it to the base activity injector, which assigns it. The static create method and
 * the constructor only wrap the provider.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.PerfectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInfoActivity_MembersInjector implements MembersInjector<PerfectInfoActivity> {
  private final Provider<PerfectInfoPresenter> mPresenterProvider;

  public PerfectInfoActivity_MembersInjector(Provider<PerfectInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerfectInfoActivity> create(
      Provider<PerfectInfoPresenter> mPresenterProvider) {
    return new PerfectInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectInfoActivity instance) {
    // A new provider.get() runs on every injection, so the provider decides whether activities
    // share a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
