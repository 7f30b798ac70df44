/*
 * Sets Gson and Application on an existing UserSelectAvatarModel. injectMembers takes one value
 * from each provider and passes them to the static setters. The factory also calls those setters
 * after constructing the model.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSelectAvatarModel_MembersInjector
    implements MembersInjector<UserSelectAvatarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSelectAvatarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSelectAvatarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSelectAvatarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserSelectAvatarModel instance) {
    // Each call fetches fresh provider values and overwrites whatever the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which ties this class to the model's package.
   */
  public static void injectMGson(UserSelectAvatarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserSelectAvatarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
