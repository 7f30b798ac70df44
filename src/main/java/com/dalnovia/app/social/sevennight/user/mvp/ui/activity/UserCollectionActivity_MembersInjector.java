/*
 * Sets mPresenter on a UserCollectionActivity from a stored provider. The field write goes through
 * BaseActivity_MembersInjector.injectMPresenter, so the base activity's field is the one filled.
 * create and the constructor only keep the provider, and each injectMembers call asks it for a
 * presenter anew. The value is written without any check.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCollectionActivity_MembersInjector implements MembersInjector<UserCollectionActivity> {
  private final Provider<UserCollectionPresenter> mPresenterProvider;

  public UserCollectionActivity_MembersInjector(
      Provider<UserCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCollectionActivity> create(
      Provider<UserCollectionPresenter> mPresenterProvider) {
    return new UserCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCollectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
