/*
 * Fills the Gson and Application fields of a UserDepositModel that is already built. injectMembers
 * takes one value from each provider and passes it to the static setters. UserDepositModel_Factory
 * calls those same setters right after construction, so both paths leave the fields in the same
 * state.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDepositModel_MembersInjector implements MembersInjector<UserDepositModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDepositModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserDepositModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserDepositModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserDepositModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly with no check, so passing null leaves the model's field null.
   */
  public static void injectMGson(UserDepositModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserDepositModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
