/*
 * Injects the Gson and Application fields into a UserGalleryDetailsModel that has already been
 * constructed. injectMembers reads each provider once and passes the values to the two static
 * setters. UserGalleryDetailsModel_Factory uses the same setters right after construction, so both
 * routes produce identical field values for the same providers.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGalleryDetailsModel_MembersInjector implements MembersInjector<UserGalleryDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserGalleryDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserGalleryDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserGalleryDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserGalleryDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserGalleryDetailsModel instance, Gson mGson) {
    // Direct assignment to the model's field. A null argument leaves the field null, and a
    // repeated call overwrites the earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserGalleryDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
