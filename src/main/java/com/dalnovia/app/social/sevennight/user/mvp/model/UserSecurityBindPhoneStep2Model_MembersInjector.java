/*
 * Performs field injection for UserSecurityBindPhoneStep2Model. injectMembers takes one value from
 * each of its two providers and passes them to the static setters, which write straight into the
 * model and are also what the factory calls after construction.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSecurityBindPhoneStep2Model_MembersInjector
    implements MembersInjector<UserSecurityBindPhoneStep2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecurityBindPhoneStep2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSecurityBindPhoneStep2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSecurityBindPhoneStep2Model_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserSecurityBindPhoneStep2Model instance) {
    // Running this after the model's onDestroy restores both fields, since onDestroy only sets
    // them to null and does not prevent a later assignment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserSecurityBindPhoneStep2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserSecurityBindPhoneStep2Model instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
