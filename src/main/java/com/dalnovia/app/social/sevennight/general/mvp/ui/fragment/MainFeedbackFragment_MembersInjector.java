/*
 * Supplies MainFeedbackFragment's presenter. injectMembers takes a value from the provider on each
 * call and stores it through the base fragment's injector, which sets the mPresenter field the
 * fragment calls.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFeedbackFragment_MembersInjector implements MembersInjector<MainFeedbackFragment> {
  private final Provider<MainFeedbackPresenter> mPresenterProvider;

  public MainFeedbackFragment_MembersInjector(
      Provider<MainFeedbackPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory form of the constructor, wrapping the same provider.
   */
  public static MembersInjector<MainFeedbackFragment> create(
      Provider<MainFeedbackPresenter> mPresenterProvider) {
    return new MainFeedbackFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFeedbackFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
