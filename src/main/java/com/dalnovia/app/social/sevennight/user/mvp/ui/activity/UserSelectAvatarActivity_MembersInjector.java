/*
 * Supplies the avatar screen's presenter. The component creates this injector with a Provider.
 * injectMembers takes one presenter from that Provider and passes it to the shared base-activity
 * setter, which sets mPresenter.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSelectAvatarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSelectAvatarActivity_MembersInjector implements
    MembersInjector<UserSelectAvatarActivity> {
  private final Provider<UserSelectAvatarPresenter> mPresenterProvider;

  public UserSelectAvatarActivity_MembersInjector(
      Provider<UserSelectAvatarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSelectAvatarActivity> create(
      Provider<UserSelectAvatarPresenter> mPresenterProvider) {
    return new UserSelectAvatarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSelectAvatarActivity instance) {
    // initData calls mPresenter at once, so this has to run before initData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
