package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.CheckWechatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into the field declared on the base activity, so the activity does not set it
 * itself.
 */
public final class CheckWechatActivity_MembersInjector implements MembersInjector<CheckWechatActivity> {
  private final Provider<CheckWechatPresenter> mPresenterProvider;

  public CheckWechatActivity_MembersInjector(Provider<CheckWechatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckWechatActivity> create(
      Provider<CheckWechatPresenter> mPresenterProvider) {
    return new CheckWechatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckWechatActivity instance) {
    // A new presenter is taken from the provider each time this injects.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
