/*
 * Dagger members injector for UserGalleryDetailsActivity. injectMembers takes a presenter from the
 * provider and hands it to the base activity's injector, which sets the inherited mPresenter
 * field.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserGalleryDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGalleryDetailsActivity_MembersInjector implements MembersInjector<UserGalleryDetailsActivity> {
  private final Provider<UserGalleryDetailsPresenter> mPresenterProvider;

  public UserGalleryDetailsActivity_MembersInjector(
      Provider<UserGalleryDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that a component uses to wrap the presenter provider.
   */
  public static MembersInjector<UserGalleryDetailsActivity> create(
      Provider<UserGalleryDetailsPresenter> mPresenterProvider) {
    return new UserGalleryDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserGalleryDetailsActivity instance) {
    // Whether get() returns a new or a shared presenter depends on the provider's scope, which the
    // component decides.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
