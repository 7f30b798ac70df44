/*
 * Supplies the presenter to a UserNewDetailsFragment. On each call, injectMembers takes one
 * instance from mPresenterProvider and stores it through
 * BaseFragment_MembersInjector.injectMPresenter. Whether fragments end up sharing one presenter
 * therefore depends on the provider.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserNewDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNewDetailsFragment_MembersInjector implements MembersInjector<UserNewDetailsFragment> {
  private final Provider<UserNewDetailsPresenter> mPresenterProvider;

  public UserNewDetailsFragment_MembersInjector(Provider<UserNewDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that behaves the same as calling the constructor.
   */
  public static MembersInjector<UserNewDetailsFragment> create(Provider<UserNewDetailsPresenter> mPresenterProvider) {
    return new UserNewDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserNewDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
