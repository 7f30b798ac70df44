/*
 * Assigns the Gson and Application fields of an already constructed UserSecurityBindPhoneModel.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * setter, and the factory calls those setters directly with its own provider values.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecurityBindPhoneModel_MembersInjector
    implements MembersInjector<UserSecurityBindPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecurityBindPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSecurityBindPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSecurityBindPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserSecurityBindPhoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserSecurityBindPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns without any check, so passing null leaves the model with no Application until it is
   * injected again.
   */
  public static void injectMApplication(UserSecurityBindPhoneModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
