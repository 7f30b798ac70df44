/*
 * Sets the Gson and Application fields of a UserDocModel after it has been constructed.
 * injectMembers reads each provider once and passes the values to the static setters.
 * UserDocModel_Factory reuses those same setters after calling the constructor, so the field
 * wiring is defined in a single place.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDocModel_MembersInjector implements MembersInjector<UserDocModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDocModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserDocModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserDocModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserDocModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserDocModel instance, Gson mGson) {
    // Plain field assignment. Calling it again simply replaces the earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserDocModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
