/*
 * Gives ForgetPwActivity its presenter. injectMembers() takes one ForgetPwPresenter from the
 * provider and stores it through BaseActivity_MembersInjector, because the presenter field belongs
 * to the base activity. The constructor and create() only keep the provider, and nothing is
 * fetched before injection.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.ForgetPwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwActivity_MembersInjector implements MembersInjector<ForgetPwActivity> {
  private final Provider<ForgetPwPresenter> mPresenterProvider;

  public ForgetPwActivity_MembersInjector(Provider<ForgetPwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwActivity> create(
      Provider<ForgetPwPresenter> mPresenterProvider) {
    return new ForgetPwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
