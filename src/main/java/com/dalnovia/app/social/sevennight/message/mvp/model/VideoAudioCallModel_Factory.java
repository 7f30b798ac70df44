/*
 * Builds fully injected VideoAudioCallModel instances for Dagger. get() constructs the model with
 * a repository manager taken from its provider, then sets the Gson and Application fields through
 * the members injector's static helpers. The factory holds providers rather than values, so each
 * get() asks them again, and scoping decides whether the result is shared.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAudioCallModel_Factory implements Factory<VideoAudioCallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAudioCallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Order matters: the constructor must run first, because field injection needs an existing
   * instance to write into.
   */
  @Override
  public VideoAudioCallModel get() {
    VideoAudioCallModel instance = new VideoAudioCallModel(repositoryManagerProvider.get());
    VideoAudioCallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoAudioCallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same three providers.
   */
  public static VideoAudioCallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAudioCallModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor only, so mGson and mApplication stay null until
   * something injects them separately.
   */
  public static VideoAudioCallModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoAudioCallModel(repositoryManager);
  }
}
