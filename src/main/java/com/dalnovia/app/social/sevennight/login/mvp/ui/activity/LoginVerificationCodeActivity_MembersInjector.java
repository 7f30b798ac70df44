/*
 * Injects both presenters that a LoginVerificationCodeActivity needs, using Dagger's
 * members-injection contract. injectMembers first passes the main presenter to the shared
 * base-activity injector, then assigns the password presenter through the static
 * injectMLoginPasswordPresenter, which can also be called alone to set just that field. Each
 * presenter comes from its own provider, with one get() per injection.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.LoginPasswordPresenter;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.LoginVerificationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginVerificationCodeActivity_MembersInjector implements MembersInjector<LoginVerificationCodeActivity> {
  private final Provider<LoginVerificationCodePresenter> mPresenterProvider;

  private final Provider<LoginPasswordPresenter> mLoginPasswordPresenterProvider;

  public LoginVerificationCodeActivity_MembersInjector(
      Provider<LoginVerificationCodePresenter> mPresenterProvider,
      Provider<LoginPasswordPresenter> mLoginPasswordPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPasswordPresenterProvider = mLoginPasswordPresenterProvider;
  }

  public static MembersInjector<LoginVerificationCodeActivity> create(
      Provider<LoginVerificationCodePresenter> mPresenterProvider,
      Provider<LoginPasswordPresenter> mLoginPasswordPresenterProvider) {
    return new LoginVerificationCodeActivity_MembersInjector(mPresenterProvider, mLoginPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(LoginVerificationCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // This second presenter is written after the base presenter, so both fields are set before
    // injectMembers returns.
    injectMLoginPasswordPresenter(instance, mLoginPasswordPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectMLoginPasswordPresenter(LoginVerificationCodeActivity instance,
      LoginPasswordPresenter mLoginPasswordPresenter) {
    instance.mLoginPasswordPresenter = mLoginPasswordPresenter;
  }
}
