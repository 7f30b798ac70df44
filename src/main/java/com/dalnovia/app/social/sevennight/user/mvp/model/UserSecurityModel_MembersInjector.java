/*
 * Fills the Gson and Application fields of a UserSecurityModel that already exists. The instance
 * method reads one value from each stored provider, while the static setters take ready values and
 * are shared with the factory's get.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecurityModel_MembersInjector implements MembersInjector<UserSecurityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecurityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSecurityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSecurityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserSecurityModel instance) {
    // Each call overwrites both fields, including after onDestroy has nulled them, and no check is
    // made on the model's state.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserSecurityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserSecurityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
