/*
 * Assigns Gson and Application to a UserSecuritySettingProtectModel that is already built.
 * injectMembers reads one value from each provider and passes them to two static setters that
 * write the package-private fields. The factory calls the same setters directly after constructing
 * the model.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecuritySettingProtectModel_MembersInjector
    implements MembersInjector<UserSecuritySettingProtectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecuritySettingProtectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSecuritySettingProtectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSecuritySettingProtectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserSecuritySettingProtectModel instance) {
    // Gson is set first, then Application. A repeated call replaces both values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct write works only because this class lives in the model's package.
   */
  public static void injectMGson(UserSecuritySettingProtectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserSecuritySettingProtectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
