/*
 * Dagger members injector for UserSecurityBindPhoneActivity. The component calls injectMembers,
 * which gets a presenter from the provider and gives it to the base activity's injector to set the
 * inherited mPresenter field.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityBindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecurityBindPhoneActivity_MembersInjector implements MembersInjector<UserSecurityBindPhoneActivity> {
  private final Provider<UserSecurityBindPhonePresenter> mPresenterProvider;

  public UserSecurityBindPhoneActivity_MembersInjector(
      Provider<UserSecurityBindPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that a component uses to build this injector from its presenter provider.
   */
  public static MembersInjector<UserSecurityBindPhoneActivity> create(
      Provider<UserSecurityBindPhonePresenter> mPresenterProvider) {
    return new UserSecurityBindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSecurityBindPhoneActivity instance) {
    // Whether each call yields a new presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
