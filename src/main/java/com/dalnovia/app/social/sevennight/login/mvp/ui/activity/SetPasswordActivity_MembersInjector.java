/*
 * Injects both presenters into SetPasswordActivity from their Providers. On each call,
 * injectMembers takes one instance from each provider, sets mPresenter through
 * BaseActivity_MembersInjector, and then sets mLoginPasswordPresenter directly. create is a static
 * factory, and injectMLoginPasswordPresenter can set the second field on its own.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.LoginPasswordPresenter;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.SetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordPresenter> mPresenterProvider;

  private final Provider<LoginPasswordPresenter> mLoginPasswordPresenterProvider;

  public SetPasswordActivity_MembersInjector(
      Provider<SetPasswordPresenter> mPresenterProvider,
      Provider<LoginPasswordPresenter> mLoginPasswordPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPasswordPresenterProvider = mLoginPasswordPresenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordPresenter> mPresenterProvider,
      Provider<LoginPasswordPresenter> mLoginPasswordPresenterProvider) {
    return new SetPasswordActivity_MembersInjector(
        mPresenterProvider, mLoginPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // mPresenter is set before mLoginPasswordPresenter; the second field has package visibility,
    // which lets this class in the same package assign it.
    injectMLoginPasswordPresenter(instance, mLoginPasswordPresenterProvider.get());
  }

  public static void injectMLoginPasswordPresenter(
      SetPasswordActivity instance, LoginPasswordPresenter mLoginPasswordPresenter) {
    instance.mLoginPasswordPresenter = mLoginPasswordPresenter;
  }
}
