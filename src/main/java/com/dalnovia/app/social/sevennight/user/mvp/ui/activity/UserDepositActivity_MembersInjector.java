/*
 * Fills the two presenter fields of UserDepositActivity from Dagger providers. injectMembers takes
 * one value from each provider per call. It first assigns the base mPresenter through the base
 * activity's helper, then detailsPresenter through the static helper here. create only wraps the
 * constructor, so the same two providers serve every later injection.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDepositPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDepositActivity_MembersInjector implements MembersInjector<UserDepositActivity> {
  private final Provider<UserDepositPresenter> mPresenterProvider;

  private final Provider<UserDetailsPresenter> detailsPresenterProvider;

  public UserDepositActivity_MembersInjector(Provider<UserDepositPresenter> mPresenterProvider,
      Provider<UserDetailsPresenter> detailsPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.detailsPresenterProvider = detailsPresenterProvider;
  }

  public static MembersInjector<UserDepositActivity> create(
      Provider<UserDepositPresenter> mPresenterProvider,
      Provider<UserDetailsPresenter> detailsPresenterProvider) {
    return new UserDepositActivity_MembersInjector(mPresenterProvider, detailsPresenterProvider);
  }

  @Override
  public void injectMembers(UserDepositActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDetailsPresenter(instance, detailsPresenterProvider.get());
  }

  public static void injectDetailsPresenter(UserDepositActivity instance,
      UserDetailsPresenter detailsPresenter) {
    // Assigns the field directly, which works because detailsPresenter is package-private and this
    // class sits in the same package.
    instance.detailsPresenter = detailsPresenter;
  }
}
