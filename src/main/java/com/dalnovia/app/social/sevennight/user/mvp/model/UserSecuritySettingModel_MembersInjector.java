/*
 * Injects Gson and Application into an existing UserSecuritySettingModel. injectMembers reads each
 * provider once and passes the values to static setters that write the package-private fields. The
 * factory uses the same setters right after construction.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecuritySettingModel_MembersInjector
    implements MembersInjector<UserSecuritySettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecuritySettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSecuritySettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSecuritySettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserSecuritySettingModel instance) {
    // No null check is made, so a null value from a provider is stored as given.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserSecuritySettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Uses the same direct-write pattern as injectMGson and has the same package requirement.
   */
  public static void injectMApplication(UserSecuritySettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
