/*
 * Produces WebPagerModel objects for Dagger. get constructs the model from the repository-manager
 * provider and then sets Gson and Application through WebPagerModel_MembersInjector, so the
 * returned model is fully injected and new on every call. create wraps the three providers, and
 * newInstance skips field injection.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPagerModel_Factory implements Factory<WebPagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebPagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs first because the setters write fields of the existing instance; each
   * provider is queried again per call.
   */
  @Override
  public WebPagerModel get() {
    WebPagerModel instance = new WebPagerModel(repositoryManagerProvider.get());
    WebPagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebPagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebPagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebPagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, leaving mGson and mApplication null.
   */
  public static WebPagerModel newInstance(IRepositoryManager repositoryManager) {
    return new WebPagerModel(repositoryManager);
  }
}
