/*
 * Sets the activity's presenter field from a provider. injectMembers asks the provider for a
 * presenter on each call and hands it to the base activity's injector, which assigns mPresenter.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserVipNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVipNumberActivity_MembersInjector implements MembersInjector<UserVipNumberActivity> {
  private final Provider<UserVipNumberPresenter> mPresenterProvider;

  public UserVipNumberActivity_MembersInjector(Provider<UserVipNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserVipNumberActivity> create(
      Provider<UserVipNumberPresenter> mPresenterProvider) {
    return new UserVipNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserVipNumberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
