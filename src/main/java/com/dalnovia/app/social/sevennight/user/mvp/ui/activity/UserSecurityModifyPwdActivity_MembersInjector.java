/*
 * Supplies the password-change activity with its presenter. On each injectMembers call the stored
 * provider is asked for an instance, and the base-activity injector writes it into mPresenter. The
 * activity takes no other injected fields, so that is the whole job.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityModifyPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecurityModifyPwdActivity_MembersInjector implements MembersInjector<UserSecurityModifyPwdActivity> {
  private final Provider<UserSecurityModifyPwdPresenter> mPresenterProvider;

  public UserSecurityModifyPwdActivity_MembersInjector(
      Provider<UserSecurityModifyPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSecurityModifyPwdActivity> create(
      Provider<UserSecurityModifyPwdPresenter> mPresenterProvider) {
    return new UserSecurityModifyPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSecurityModifyPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
