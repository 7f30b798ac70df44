/*
 * Performs field injection of Gson and Application on an existing UserFeedBackModel. injectMembers
 * pulls one value from each provider and calls the matching static setter. The factory calls these
 * setters directly too, so changing what gets injected here also changes what the factory injects.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFeedBackModel_MembersInjector implements MembersInjector<UserFeedBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserFeedBackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserFeedBackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserFeedBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserFeedBackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserFeedBackModel instance, Gson mGson) {
    // Writes the package-visible field directly, with no null check or copy.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserFeedBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
