/*
 * Injects MainDateFragment's presenter. Each injectMembers call takes one presenter from the
 * provider and hands it to the base fragment's presenter setter, so the fragment gets whatever
 * instance the provider yields. create is a static factory that does the same as the constructor.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDateFragment_MembersInjector implements MembersInjector<MainDateFragment> {
  private final Provider<MainDatePresenter> mPresenterProvider;

  public MainDateFragment_MembersInjector(Provider<MainDatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainDateFragment> create(
      Provider<MainDatePresenter> mPresenterProvider) {
    return new MainDateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainDateFragment instance) {
    // The provider is asked once for each injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
