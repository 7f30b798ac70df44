/*
 * Fills the Gson and Application fields of a CheckWechatModel that already exists. injectMembers
 * takes the values from the stored providers, and the static setters take given values; the
 * factory calls those setters too. The setters write the fields directly, which works because the
 * fields are package-visible and this class is in the same package.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckWechatModel_MembersInjector implements MembersInjector<CheckWechatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckWechatModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckWechatModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckWechatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckWechatModel instance) {
    // Each call asks both providers again, so injecting the same model a second time may replace
    // its values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckWechatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckWechatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
