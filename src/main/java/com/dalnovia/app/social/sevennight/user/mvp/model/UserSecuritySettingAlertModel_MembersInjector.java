/*
 * Fills the injected Gson and Application fields of a UserSecuritySettingAlertModel that already
 * exists. injectMembers fetches one value per provider and delegates to the two static setters.
 * UserSecuritySettingAlertModel_Factory also calls those setters right after construction.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecuritySettingAlertModel_MembersInjector
    implements MembersInjector<UserSecuritySettingAlertModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecuritySettingAlertModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSecuritySettingAlertModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSecuritySettingAlertModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserSecuritySettingAlertModel instance) {
    // Each call draws new values from the providers. Calling it again on the same model overwrites
    // the earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These direct field writes require the fields to be package-private and this class to sit in
   * the model's package.
   */
  public static void injectMGson(UserSecuritySettingAlertModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserSecuritySettingAlertModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
