/*
 * Supplies MainReportActivity with its presenter: each injectMembers call takes one
 * MainReportPresenter from the stored provider and passes it to the base-activity injector, which
 * sets the inherited presenter field.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainReportActivity_MembersInjector implements MembersInjector<MainReportActivity> {
  private final Provider<MainReportPresenter> mPresenterProvider;

  public MainReportActivity_MembersInjector(Provider<MainReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainReportActivity> create(
      Provider<MainReportPresenter> mPresenterProvider) {
    return new MainReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
