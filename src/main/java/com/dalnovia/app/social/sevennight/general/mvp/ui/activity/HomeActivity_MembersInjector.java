/*
 * Supplies a HomeActivity with its presenter: create or the constructor stores one provider, and
 * each injectMembers call takes a HomePresenter from it and passes it to the base-activity
 * injector, which sets the inherited presenter field.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Calls get() once per injection, so the presenter instance follows whatever scoping the
    // provider has.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
