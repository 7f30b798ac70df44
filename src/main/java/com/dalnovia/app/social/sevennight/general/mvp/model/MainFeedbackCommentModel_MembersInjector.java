/*
 * Fills MainFeedbackCommentModel's two @Inject fields, Gson and Application. injectMembers covers
 * an existing instance in one call, while the static setters let MainFeedbackCommentModel_Factory
 * inject right after it constructs a model; both paths write the package-private fields directly.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFeedbackCommentModel_MembersInjector
    implements MembersInjector<MainFeedbackCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainFeedbackCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainFeedbackCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainFeedbackCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a new value from each provider every time it runs, replacing the current field values.
   */
  @Override
  public void injectMembers(MainFeedbackCommentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainFeedbackCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainFeedbackCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
