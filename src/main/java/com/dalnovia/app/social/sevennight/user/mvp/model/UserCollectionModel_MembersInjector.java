/*
 * Sets the Gson and Application fields of a UserCollectionModel that already exists. injectMembers
 * takes its values from the stored providers, and the static setters take given values; the
 * factory also calls those setters. The fields are assigned directly, which works because they are
 * package-visible and this class is in the same package.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCollectionModel_MembersInjector implements MembersInjector<UserCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCollectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserCollectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserCollectionModel instance) {
    // Both providers are asked on every call, so injecting the same model again may overwrite its
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
