/*
 * Produces MainFeedbackCommentModel instances for Dagger by constructing with the repository
 * manager and then field-injecting Gson and Application through the members injector's static
 * setters. The static create() stores the three providers without calling them; values are taken
 * only inside get(). newInstance serves callers that handle field injection themselves.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFeedbackCommentModel_Factory implements Factory<MainFeedbackCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainFeedbackCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new model and asks every provider again; the setters run after the
   * constructor because they need the instance.
   */
  @Override
  public MainFeedbackCommentModel get() {
    MainFeedbackCommentModel instance =
        new MainFeedbackCommentModel(repositoryManagerProvider.get());
    MainFeedbackCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainFeedbackCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainFeedbackCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainFeedbackCommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication.
   */
  public static MainFeedbackCommentModel newInstance(IRepositoryManager repositoryManager) {
    return new MainFeedbackCommentModel(repositoryManager);
  }
}
