/*
 * Fills the Gson and Application fields of an already built UserVipNumberModel. The instance path
 * takes both values from stored providers, while the static setters accept ready values and are
 * also what UserVipNumberModel_Factory calls after construction.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVipNumberModel_MembersInjector
    implements MembersInjector<UserVipNumberModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public UserVipNumberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserVipNumberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserVipNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is read once per call, so injecting two instances queries the providers twice.
   */
  @Override
  public void injectMembers(UserVipNumberModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, and the same call the factory makes.
   */
  public static void injectMGson(UserVipNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserVipNumberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
