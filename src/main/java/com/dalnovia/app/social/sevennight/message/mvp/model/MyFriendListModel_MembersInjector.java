/*
 * Performs MyFriendListModel's field injection by writing its package-private Gson and Application
 * fields directly, which is why the class lives in the same package. MyFriendListModel_Factory
 * calls the same static setters, so a model built by the factory and one injected here end up with
 * their fields set the same way.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendListModel_MembersInjector implements MembersInjector<MyFriendListModel> {
  /**
   * Queried on every injectMembers call instead of once when the injector is built.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFriendListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFriendListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyFriendListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFriendListModel instance) {
    // Assigns both fields on an instance that already exists, one value from each provider, Gson
    // first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static and public, so the factory can set this one field without building an injector
   * instance.
   */
  public static void injectMGson(MyFriendListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFriendListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
