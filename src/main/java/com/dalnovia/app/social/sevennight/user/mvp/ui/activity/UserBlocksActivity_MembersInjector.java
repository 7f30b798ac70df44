/*
 * Sets mPresenter on a UserBlocksActivity from a stored provider. The field write goes through
 * BaseActivity_MembersInjector.injectMPresenter, so the base activity's field is the one filled.
 * create and the constructor only keep the provider, and every injectMembers call asks it for a
 * presenter again.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserBlocksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBlocksActivity_MembersInjector implements MembersInjector<UserBlocksActivity> {
  private final Provider<UserBlocksPresenter> mPresenterProvider;

  public UserBlocksActivity_MembersInjector(Provider<UserBlocksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserBlocksActivity> create(
      Provider<UserBlocksPresenter> mPresenterProvider) {
    return new UserBlocksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserBlocksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
