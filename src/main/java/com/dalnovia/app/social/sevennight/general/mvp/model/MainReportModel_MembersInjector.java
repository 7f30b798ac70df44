/*
 * Fills the package-visible Gson and Application fields of an already constructed MainReportModel.
 * injectMembers reads both providers and hands the values to the two static setters, which
 * MainReportModel_Factory also calls directly right after construction.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainReportModel_MembersInjector implements MembersInjector<MainReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call; this needs a model whose constructor has already run.
   */
  @Override
  public void injectMembers(MainReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectMGson(MainReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
