/*
 * Supplies MainFeedbackCommentActivity with two presenters from two stored providers.
 * injectMembers takes one instance from each provider. It sets the inherited mPresenter through
 * the base-activity injector, then sets mainFeedbackPresenter through the static helper below. The
 * static helper can also be called on its own to set only that field.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainFeedbackCommentPresenter;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFeedbackCommentActivity_MembersInjector implements MembersInjector<MainFeedbackCommentActivity> {
  private final Provider<MainFeedbackCommentPresenter> mPresenterProvider;

  private final Provider<MainFeedbackPresenter> mainFeedbackPresenterProvider;

  public MainFeedbackCommentActivity_MembersInjector(
      Provider<MainFeedbackCommentPresenter> mPresenterProvider,
      Provider<MainFeedbackPresenter> mainFeedbackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mainFeedbackPresenterProvider = mainFeedbackPresenterProvider;
  }

  public static MembersInjector<MainFeedbackCommentActivity> create(
      Provider<MainFeedbackCommentPresenter> mPresenterProvider,
      Provider<MainFeedbackPresenter> mainFeedbackPresenterProvider) {
    return new MainFeedbackCommentActivity_MembersInjector(mPresenterProvider, mainFeedbackPresenterProvider);
  }

  @Override
  public void injectMembers(MainFeedbackCommentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base presenter is set, so both fields are filled once injectMembers returns.
    injectMainFeedbackPresenter(instance, mainFeedbackPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mainFeedbackPresenter is not private and
   * this class shares its package.
   */
  public static void injectMainFeedbackPresenter(MainFeedbackCommentActivity instance,
      MainFeedbackPresenter mainFeedbackPresenter) {
    instance.mainFeedbackPresenter = mainFeedbackPresenter;
  }
}
