/*
 * Fills the two injected fields of a MainReverseFragment through Dagger's MembersInjector. The
 * main presenter goes through the base-fragment injector, and the user-details presenter through
 * the static helper, which writes the field directly. Both providers are fixed at construction and
 * asked once per injectMembers call.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainReversePresenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainReverseFragment_MembersInjector
    implements MembersInjector<MainReverseFragment> {
  private final Provider<MainReversePresenter> mPresenterProvider;

  private final Provider<UserDetailsPresenter> mUserDetailsPresenterProvider;

  public MainReverseFragment_MembersInjector(
      Provider<MainReversePresenter> mPresenterProvider,
      Provider<UserDetailsPresenter> mUserDetailsPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserDetailsPresenterProvider = mUserDetailsPresenterProvider;
  }

  public static MembersInjector<MainReverseFragment> create(
      Provider<MainReversePresenter> mPresenterProvider,
      Provider<UserDetailsPresenter> mUserDetailsPresenterProvider) {
    return new MainReverseFragment_MembersInjector(mPresenterProvider, mUserDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(MainReverseFragment instance) {
    // The base-class presenter is set before this fragment's own field. Each get() may return a
    // fresh or a shared instance, depending on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserDetailsPresenter(instance, mUserDetailsPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without a provider. It assigns whatever value is given,
   * including null.
   */
  public static void injectMUserDetailsPresenter(
      MainReverseFragment instance, UserDetailsPresenter mUserDetailsPresenter) {
    instance.mUserDetailsPresenter = mUserDetailsPresenter;
  }
}
