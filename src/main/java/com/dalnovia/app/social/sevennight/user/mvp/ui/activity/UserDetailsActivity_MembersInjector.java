/*
 * Injects UserDetailsActivity's presenter from a Dagger provider. injectMembers takes one
 * presenter from the provider per call and stores it through the base activity's helper, and that
 * is the only member set here. create only wraps the constructor.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  private final Provider<UserDetailsPresenter> mPresenterProvider;

  public UserDetailsActivity_MembersInjector(Provider<UserDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDetailsActivity> create(
      Provider<UserDetailsPresenter> mPresenterProvider) {
    return new UserDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
