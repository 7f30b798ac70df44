/*
 * Gives MyFriendListActivity its presenter from a Dagger provider when injectMembers runs. The
 * provider is stored at construction and queried once per injectMembers call. The value goes
 * through the shared BaseActivity injector because mPresenter is declared on the base activity.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.message.mvp.presenter.MyFriendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendListActivity_MembersInjector implements MembersInjector<MyFriendListActivity> {
  private final Provider<MyFriendListPresenter> mPresenterProvider;

  public MyFriendListActivity_MembersInjector(Provider<MyFriendListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFriendListActivity> create(
      Provider<MyFriendListPresenter> mPresenterProvider) {
    return new MyFriendListActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(MyFriendListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
