/*
 * Supplies the protect screen's presenter. The component creates this injector with a presenter
 * Provider. Each injectMembers call takes a presenter from that Provider and hands it to the
 * shared base-activity setter, which assigns mPresenter on the given activity.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecuritySettingProtectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecuritySettingProtectActivity_MembersInjector implements
    MembersInjector<UserSecuritySettingProtectActivity> {
  /**
   * Holding a Provider means the presenter is obtained when injection happens, not when this
   * injector is built.
   */
  private final Provider<UserSecuritySettingProtectPresenter> mPresenterProvider;

  public UserSecuritySettingProtectActivity_MembersInjector(
      Provider<UserSecuritySettingProtectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSecuritySettingProtectActivity> create(
      Provider<UserSecuritySettingProtectPresenter> mPresenterProvider) {
    return new UserSecuritySettingProtectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSecuritySettingProtectActivity instance) {
    // The presenter is assigned through the base class setter rather than directly, because the
    // field is declared there.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
