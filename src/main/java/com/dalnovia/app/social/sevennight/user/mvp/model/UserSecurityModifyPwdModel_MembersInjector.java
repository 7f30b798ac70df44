/*
 * Sets the Gson and Application fields of an existing UserSecurityModifyPwdModel. injectMembers
 * pulls one value from each provider and hands it to the static setters. The factory calls those
 * same setters directly, so both paths write the fields the same way.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecurityModifyPwdModel_MembersInjector
    implements MembersInjector<UserSecurityModifyPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecurityModifyPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSecurityModifyPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSecurityModifyPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserSecurityModifyPwdModel instance) {
    // Gson is written before Application. Neither setter checks for null, so a null value from a
    // provider is stored as it is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(UserSecurityModifyPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserSecurityModifyPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
