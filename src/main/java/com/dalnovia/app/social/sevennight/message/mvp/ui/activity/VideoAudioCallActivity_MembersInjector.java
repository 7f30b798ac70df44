/*
 * Supplies VideoAudioCallActivity's presenter from a Dagger provider. create and the constructor
 * only store the provider. injectMembers calls get() once per call and passes the result to the
 * shared BaseActivity injector, which sets mPresenter on the base activity.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dalnovia.app.social.sevennight.message.mvp.presenter.VideoAudioCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAudioCallActivity_MembersInjector implements MembersInjector<VideoAudioCallActivity> {
  private final Provider<VideoAudioCallPresenter> mPresenterProvider;

  public VideoAudioCallActivity_MembersInjector(
      Provider<VideoAudioCallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoAudioCallActivity> create(
      Provider<VideoAudioCallPresenter> mPresenterProvider) {
    return new VideoAudioCallActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(VideoAudioCallActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
