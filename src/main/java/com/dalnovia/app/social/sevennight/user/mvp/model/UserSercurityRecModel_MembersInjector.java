/*
 * Assigns the Gson and Application fields of an existing UserSercurityRecModel. injectMembers
 * pulls both values from the stored providers each time it runs. The two static setters take
 * values directly, and they are what UserSercurityRecModel_Factory calls right after construction.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSercurityRecModel_MembersInjector
    implements MembersInjector<UserSercurityRecModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public UserSercurityRecModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSercurityRecModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSercurityRecModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so providers that yield new objects give every instance its
   * own.
   */
  @Override
  public void injectMembers(UserSercurityRecModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectMGson(UserSercurityRecModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserSercurityRecModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
