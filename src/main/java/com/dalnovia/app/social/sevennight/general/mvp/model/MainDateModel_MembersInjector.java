/*
 * Injects MainDateModel's Gson and Application fields, either together through injectMembers or
 * one at a time through the static setters that MainDateModel_Factory uses right after
 * construction. The setters assign the package-private fields directly, so this class must stay in
 * the model's package.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDateModel_MembersInjector implements MembersInjector<MainDateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainDateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainDateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainDateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches new values from both providers and replaces the current field values.
   */
  @Override
  public void injectMembers(MainDateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainDateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainDateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
