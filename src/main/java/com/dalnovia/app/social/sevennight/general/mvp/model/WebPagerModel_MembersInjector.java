/*
 * Sets the Gson and Application fields of a WebPagerModel that has already been constructed.
 * injectMembers takes one value from each provider and hands it to a static setter;
 * WebPagerModel_Factory calls those same setters directly after construction.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPagerModel_MembersInjector implements MembersInjector<WebPagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebPagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebPagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WebPagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so the target must already exist.
   */
  @Override
  public void injectMembers(WebPagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectMGson(WebPagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebPagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
