/*
 * Fills a UserCenterFragment's two presenter fields for Dagger. The constructor or create stores
 * two providers. injectMembers takes one instance from each provider and stores it: the base-class
 * presenter goes through BaseFragment_MembersInjector, and the details presenter goes through the
 * static helper below.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserCenterPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragment_MembersInjector
    implements MembersInjector<UserCenterFragment> {
  private final Provider<UserCenterPresenter> mPresenterProvider;

  private final Provider<UserDetailsPresenter> mUserDetailsPresenterProvider;

  public UserCenterFragment_MembersInjector(
      Provider<UserCenterPresenter> mPresenterProvider,
      Provider<UserDetailsPresenter> mUserDetailsPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserDetailsPresenterProvider = mUserDetailsPresenterProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<UserCenterPresenter> mPresenterProvider,
      Provider<UserDetailsPresenter> mUserDetailsPresenterProvider) {
    return new UserCenterFragment_MembersInjector(mPresenterProvider, mUserDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a fresh
    // presenter depends on how the providers are scoped, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserDetailsPresenter(instance, mUserDetailsPresenterProvider.get());
  }

  public static void injectMUserDetailsPresenter(
      UserCenterFragment instance, UserDetailsPresenter mUserDetailsPresenter) {
    // The field is written directly, so mUserDetailsPresenter must not be private in
    // UserCenterFragment.
    instance.mUserDetailsPresenter = mUserDetailsPresenter;
  }
}
