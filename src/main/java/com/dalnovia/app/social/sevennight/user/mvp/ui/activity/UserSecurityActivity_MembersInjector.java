/*
 * Dagger members injector for UserSecurityActivity. injectMembers gets a presenter from the
 * provider and passes it to the base activity's injector, which fills the inherited mPresenter.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecurityActivity_MembersInjector implements MembersInjector<UserSecurityActivity> {
  private final Provider<UserSecurityPresenter> mPresenterProvider;

  public UserSecurityActivity_MembersInjector(
      Provider<UserSecurityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that a component calls with its presenter provider.
   */
  public static MembersInjector<UserSecurityActivity> create(
      Provider<UserSecurityPresenter> mPresenterProvider) {
    return new UserSecurityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSecurityActivity instance) {
    // Whether the presenter is new or shared follows the provider's scope, which the component
    // sets.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
