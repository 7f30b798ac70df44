/*
 * Injects a MyFavoriteFragment by taking a MyFavoritePresenter from the provider and storing it
 * into the fragment's mPresenter through BaseFragment_MembersInjector. Each injectMembers call
 * asks the provider once, so the provider's scope decides whether instances share a presenter.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.MyFavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoriteFragment_MembersInjector implements MembersInjector<MyFavoriteFragment> {
  private final Provider<MyFavoritePresenter> mPresenterProvider;

  public MyFavoriteFragment_MembersInjector(Provider<MyFavoritePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFavoriteFragment> create(
      Provider<MyFavoritePresenter> mPresenterProvider) {
    return new MyFavoriteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFavoriteFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
