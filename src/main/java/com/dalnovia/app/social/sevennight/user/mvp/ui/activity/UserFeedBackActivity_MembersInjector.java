/*
 * Supplies a UserFeedBackActivity's presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and hands it to the base activity's injector for
 * the mPresenter field.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserFeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFeedBackActivity_MembersInjector implements MembersInjector<UserFeedBackActivity> {
  private final Provider<UserFeedBackPresenter> mPresenterProvider;

  public UserFeedBackActivity_MembersInjector(
      Provider<UserFeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserFeedBackActivity> create(
      Provider<UserFeedBackPresenter> mPresenterProvider) {
    return new UserFeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserFeedBackActivity instance) {
    // A presenter is fetched on each call, so injecting the same activity twice may set a
    // different one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
