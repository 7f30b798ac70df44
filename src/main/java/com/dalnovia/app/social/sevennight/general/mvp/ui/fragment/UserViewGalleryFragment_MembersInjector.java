/*
 * Gives a gallery fragment its presenter by asking the provider held since construction and
 * passing the result to the base fragment's presenter injector.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.UserViewGalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UserViewGalleryFragment_MembersInjector implements MembersInjector<UserViewGalleryFragment> {
  private final Provider<UserViewGalleryPresenter> mPresenterProvider;

  public UserViewGalleryFragment_MembersInjector(Provider<UserViewGalleryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserViewGalleryFragment> create(
      Provider<UserViewGalleryPresenter> mPresenterProvider) {
    return new UserViewGalleryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserViewGalleryFragment instance) {
    // Each call asks the provider once, so whether fragments share one presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
