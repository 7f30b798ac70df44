/*
 * Injects Gson and Application into an existing UserDetailsModel. injectMembers reads each
 * provider once and delegates to the two static setters. UserDetailsModel_Factory.get also calls
 * these setters, so field injection behaves the same whether the model is built by the factory or
 * handed in later.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsModel_MembersInjector implements MembersInjector<UserDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserDetailsModel instance, Gson mGson) {
    // The write goes straight to the package-visible field declared in UserDetailsModel. The value
    // is not checked or copied.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
