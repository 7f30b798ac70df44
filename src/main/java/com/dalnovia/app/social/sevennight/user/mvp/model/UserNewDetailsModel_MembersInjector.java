/*
 * Fills the two injected fields of a UserNewDetailsModel after it has been constructed.
 * injectMembers reads both providers, and the static setters let the factory make the same
 * assignments with values it already holds.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNewDetailsModel_MembersInjector
    implements MembersInjector<UserNewDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNewDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserNewDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserNewDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserNewDetailsModel instance) {
    // Calling injectMembers again on the same model replaces both fields with whatever the
    // providers return now, which also undoes the nulls written by the model's onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserNewDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserNewDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
