/*
 * Supplies the recorded-user screen's presenter. The component creates this injector with a
 * Provider. injectMembers takes one presenter from that Provider and passes it to the shared
 * base-activity setter, which assigns mPresenter.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSercurityRecPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSercurityRecActivity_MembersInjector implements
    MembersInjector<UserSercurityRecActivity> {
  private final Provider<UserSercurityRecPresenter> mPresenterProvider;

  public UserSercurityRecActivity_MembersInjector(
      Provider<UserSercurityRecPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSercurityRecActivity> create(
      Provider<UserSercurityRecPresenter> mPresenterProvider) {
    return new UserSercurityRecActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSercurityRecActivity instance) {
    // initData calls mPresenter right away, so injection must come before it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
