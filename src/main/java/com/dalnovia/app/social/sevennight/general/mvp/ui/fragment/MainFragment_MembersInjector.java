/*
 * Gives a MainFragment its presenter through Dagger's MembersInjector contract. The provider is
 * held from construction, and each injectMembers call passes one presenter from it to the
 * base-fragment injector.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Calls get() on every injection, so the provider's scope decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
