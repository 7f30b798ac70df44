/*
 * Assigns the Gson and Application fields of an existing UserBlocksModel. injectMembers takes its
 * values from the stored providers, and the static setters take given values; the factory uses
 * those setters as well. Direct field writes work because the fields are package-visible and this
 * class is in the same package.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBlocksModel_MembersInjector implements MembersInjector<UserBlocksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserBlocksModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserBlocksModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserBlocksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserBlocksModel instance) {
    // Both providers are asked again on each call, so injecting twice may replace the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserBlocksModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserBlocksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
