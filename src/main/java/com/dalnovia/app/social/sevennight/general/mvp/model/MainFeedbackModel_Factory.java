/*
 * Dagger factory for MainFeedbackModel that splits creation into constructor injection of the
 * repository manager and field injection of Gson and Application through
 * MainFeedbackModel_MembersInjector's static setters. The constructor and create() only store the
 * providers, which are read when get() runs.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFeedbackModel_Factory implements Factory<MainFeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainFeedbackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new model per call; the setters follow construction because they write to that
   * instance.
   */
  @Override
  public MainFeedbackModel get() {
    MainFeedbackModel instance = new MainFeedbackModel(repositoryManagerProvider.get());
    MainFeedbackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainFeedbackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainFeedbackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainFeedbackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null on the result.
   */
  public static MainFeedbackModel newInstance(IRepositoryManager repositoryManager) {
    return new MainFeedbackModel(repositoryManager);
  }
}
