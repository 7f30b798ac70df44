/*
 * Supplies the alert activity's presenter. A Dagger component creates this injector with a
 * presenter Provider. injectMembers takes one presenter from that Provider and passes it to the
 * shared base-activity setter, which assigns mPresenter.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecuritySettingAlertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecuritySettingAlertActivity_MembersInjector implements
    MembersInjector<UserSecuritySettingAlertActivity> {
  private final Provider<UserSecuritySettingAlertPresenter> mPresenterProvider;

  public UserSecuritySettingAlertActivity_MembersInjector(
      Provider<UserSecuritySettingAlertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSecuritySettingAlertActivity> create(
      Provider<UserSecuritySettingAlertPresenter> mPresenterProvider) {
    return new UserSecuritySettingAlertActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSecuritySettingAlertActivity instance) {
    // The switch listeners call mPresenter, so this must run before either switch can be toggled.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
