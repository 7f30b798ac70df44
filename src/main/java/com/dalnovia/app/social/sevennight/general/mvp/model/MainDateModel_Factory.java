/*
 * Creates MainDateModel objects for Dagger: get() constructs one from the repository manager
 * provider and then fills mGson and mApplication through MainDateModel_MembersInjector's static
 * setters. create() only wires the three providers; no provider is queried until get() runs, and
 * each get() queries all three again and builds a fresh model.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDateModel_Factory implements Factory<MainDateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainDateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come before the setters, which need an instance to write to.
   */
  @Override
  public MainDateModel get() {
    MainDateModel instance = new MainDateModel(repositoryManagerProvider.get());
    MainDateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainDateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainDateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainDateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the returned model's mGson and mApplication stay null unless injected
   * separately.
   */
  public static MainDateModel newInstance(IRepositoryManager repositoryManager) {
    return new MainDateModel(repositoryManager);
  }
}
