/*
 * Assigns the Gson and Application fields of a MainReverseModel that already exists. injectMembers
 * pulls one value from each provider and passes it to a static setter; MainReverseModel_Factory
 * calls those same setters straight after construction.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainReverseModel_MembersInjector implements MembersInjector<MainReverseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainReverseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainReverseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainReverseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is read once per call, and the target must already be constructed.
   */
  @Override
  public void injectMembers(MainReverseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectMGson(MainReverseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainReverseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
