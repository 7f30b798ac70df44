/*
 * Sets the Gson and Application fields on an existing MyFavoriteModel. injectMembers takes the
 * values from the stored providers, while the static setters accept given values and are also used
 * by the factory. They assign the fields directly, which works because those fields are
 * package-visible and this class is in the same package.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoriteModel_MembersInjector implements MembersInjector<MyFavoriteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFavoriteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFavoriteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFavoriteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFavoriteModel instance) {
    // Both providers are queried on every call, so a repeated injection may overwrite earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyFavoriteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFavoriteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
