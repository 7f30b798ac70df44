/*
 * Supplies MainReverseModel objects to Dagger. get constructs the model from the
 * repository-manager provider and then assigns Gson and Application through
 * MainReverseModel_MembersInjector, so the model is complete before it is returned. The static
 * create wraps the three providers, and newInstance bypasses field injection entirely.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainReverseModel_Factory implements Factory<MainReverseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainReverseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor must run before the setters because they write fields of the existing
   * instance; a new model is built on every call.
   */
  @Override
  public MainReverseModel get() {
    MainReverseModel instance = new MainReverseModel(repositoryManagerProvider.get());
    MainReverseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainReverseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainReverseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainReverseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication stay null.
   */
  public static MainReverseModel newInstance(IRepositoryManager repositoryManager) {
    return new MainReverseModel(repositoryManager);
  }
}
