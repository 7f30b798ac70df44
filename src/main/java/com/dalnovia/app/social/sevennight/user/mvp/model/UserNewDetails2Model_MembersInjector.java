/*
 * Sets the Gson and Application fields on an existing UserNewDetails2Model. It does this either
 * from its two stored providers through injectMembers, or directly through the static setters that
 * the factory also calls after construction.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNewDetails2Model_MembersInjector
    implements MembersInjector<UserNewDetails2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNewDetails2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserNewDetails2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserNewDetails2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserNewDetails2Model instance) {
    // Each call fetches new values from both providers. The setters assign the fields directly, so
    // a null handed to either one is stored unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserNewDetails2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserNewDetails2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
