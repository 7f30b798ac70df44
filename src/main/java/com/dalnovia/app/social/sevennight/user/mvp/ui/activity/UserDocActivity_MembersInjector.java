/*
 * Injects UserDocActivity's presenter from a Dagger provider. Each injectMembers call takes one
 * UserDocPresenter from the provider and stores it through the base activity's helper. create only
 * wraps the constructor.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDocPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserDocActivity_MembersInjector implements MembersInjector<UserDocActivity> {
  private final Provider<UserDocPresenter> mPresenterProvider;

  public UserDocActivity_MembersInjector(Provider<UserDocPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDocActivity> create(
      Provider<UserDocPresenter> mPresenterProvider) {
    return new UserDocActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDocActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
