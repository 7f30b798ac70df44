/*
 * Gives the security settings activity its presenter. injectMembers takes one from the stored
 * provider and passes it to the base-activity injector, which sets mPresenter. The route-supplied
 * entity is filled separately by the ARouter autowired injector.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecuritySettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecuritySettingActivity_MembersInjector implements MembersInjector<UserSecuritySettingActivity> {
  private final Provider<UserSecuritySettingPresenter> mPresenterProvider;

  public UserSecuritySettingActivity_MembersInjector(
      Provider<UserSecuritySettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSecuritySettingActivity> create(
      Provider<UserSecuritySettingPresenter> mPresenterProvider) {
    return new UserSecuritySettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSecuritySettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
