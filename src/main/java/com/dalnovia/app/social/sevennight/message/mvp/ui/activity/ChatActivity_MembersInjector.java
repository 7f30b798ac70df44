/*
 * Sets ChatActivity's two presenter fields from Dagger providers. The base presenter goes through
 * the shared BaseActivity injector, and then the user-details presenter is assigned directly.
 * create and the constructor only store the providers; nothing is fetched until injectMembers
 * runs, which calls get() on each provider once per call.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.message.mvp.presenter.ChatPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<UserDetailsPresenter> mUserDetailsPresenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider,
      Provider<UserDetailsPresenter> mUserDetailsPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserDetailsPresenterProvider = mUserDetailsPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> mPresenterProvider,
      Provider<UserDetailsPresenter> mUserDetailsPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider, mUserDetailsPresenterProvider);}

  @Override
  public void injectMembers(ChatActivity instance) {
    // mPresenter is declared on the base activity, so it is set through
    // BaseActivity_MembersInjector rather than by a field assignment here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserDetailsPresenter(instance, mUserDetailsPresenterProvider.get());
  }

  /**
   * Being static, this lets a component set this one field on its own.
   */
  public static void injectMUserDetailsPresenter(ChatActivity instance,
      UserDetailsPresenter mUserDetailsPresenter) {
    instance.mUserDetailsPresenter = mUserDetailsPresenter;
  }
}
