/*
 * Fills the Gson and Application fields of an already constructed UserViewGalleryModel.
 * injectMembers takes one value from each provider and passes it to a static setter;
 * UserViewGalleryModel_Factory also uses these setters directly after construction.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserViewGalleryModel_MembersInjector
    implements MembersInjector<UserViewGalleryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserViewGalleryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserViewGalleryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserViewGalleryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call; the model's constructor must already have run.
   */
  @Override
  public void injectMembers(UserViewGalleryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectMGson(UserViewGalleryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserViewGalleryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
