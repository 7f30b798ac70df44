/*
 * Writes the model's default-access Gson and Application fields, either from the held providers
 * through injectMembers or from values passed to the static helpers that the factory calls. It
 * sits in the model's package because those fields have no setters and can only be reached from
 * the same package.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAudioCallModel_MembersInjector
    implements MembersInjector<VideoAudioCallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAudioCallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoAudioCallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoAudioCallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider once per call and sets Gson before Application.
   */
  @Override
  public void injectMembers(VideoAudioCallModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write of a value supplied by the caller, with no provider involved.
   */
  public static void injectMGson(VideoAudioCallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoAudioCallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
