/*
 * Supplies a LoginPasswordActivity with its presenter through Dagger's members-injection contract.
 * create wraps a presenter provider, and injectMembers takes one presenter from it and passes it
 * to the shared base-activity injector, which assigns the activity's presenter field.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.LoginPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPasswordActivity_MembersInjector implements MembersInjector<LoginPasswordActivity> {
  private final Provider<LoginPasswordPresenter> mPresenterProvider;

  public LoginPasswordActivity_MembersInjector(Provider<LoginPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPasswordActivity> create(
      Provider<LoginPasswordPresenter> mPresenterProvider) {
    return new LoginPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPasswordActivity instance) {
    // get() is called once per injection, so each injected activity receives whatever instance the
    // provider's scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
