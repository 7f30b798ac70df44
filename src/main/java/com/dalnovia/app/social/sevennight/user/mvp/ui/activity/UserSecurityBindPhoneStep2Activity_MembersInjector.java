/*
 * Fills the dependency fields of the bind-phone step-2 activity from two Dagger providers. The
 * constructor or create stores one provider for the screen's own presenter and one for the
 * bind-phone presenter. injectMembers then asks each provider for an instance. It writes the first
 * into mPresenter through the shared base-activity injector and the second into the activity's
 * bindPhonePresenter field.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityBindPhonePresenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityBindPhoneStep2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecurityBindPhoneStep2Activity_MembersInjector implements MembersInjector<UserSecurityBindPhoneStep2Activity> {
  private final Provider<UserSecurityBindPhoneStep2Presenter> mPresenterProvider;

  private final Provider<UserSecurityBindPhonePresenter> bindPhonePresenterProvider;

  public UserSecurityBindPhoneStep2Activity_MembersInjector(
      Provider<UserSecurityBindPhoneStep2Presenter> mPresenterProvider,
      Provider<UserSecurityBindPhonePresenter> bindPhonePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.bindPhonePresenterProvider = bindPhonePresenterProvider;
  }

  public static MembersInjector<UserSecurityBindPhoneStep2Activity> create(
      Provider<UserSecurityBindPhoneStep2Presenter> mPresenterProvider,
      Provider<UserSecurityBindPhonePresenter> bindPhonePresenterProvider) {
    return new UserSecurityBindPhoneStep2Activity_MembersInjector(mPresenterProvider, bindPhonePresenterProvider);
  }

  /**
   * The base presenter is set before the extra one. A repeated call runs get() on both providers
   * again and overwrites both fields.
   */
  @Override
  public void injectMembers(UserSecurityBindPhoneStep2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectBindPhonePresenter(instance, bindPhonePresenterProvider.get());
  }

  /**
   * This is static so a component can set this single field without building the whole injector.
   * It assigns the activity field directly, so that field must stay reachable from this package.
   */
  public static void injectBindPhonePresenter(UserSecurityBindPhoneStep2Activity instance,
      UserSecurityBindPhonePresenter bindPhonePresenter) {
    instance.bindPhonePresenter = bindPhonePresenter;
  }
}
