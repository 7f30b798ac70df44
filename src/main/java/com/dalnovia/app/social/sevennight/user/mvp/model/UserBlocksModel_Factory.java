/*
 * Builds a UserBlocksModel in two stages: the constructor takes the repository manager, and the
 * members injector's static setters then assign the Gson and Application fields. The stored
 * providers are resolved only in get, so each call resolves each provider once and returns a new
 * model object.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBlocksModel_Factory implements Factory<UserBlocksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserBlocksModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserBlocksModel get() {
    // The setters need the object to exist, so field injection always follows construction here.
    UserBlocksModel instance = new UserBlocksModel(repositoryManagerProvider.get());
    UserBlocksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserBlocksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserBlocksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserBlocksModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, leaving the Gson and Application fields null until they are
   * injected.
   */
  public static UserBlocksModel newInstance(IRepositoryManager repositoryManager) {
    return new UserBlocksModel(repositoryManager);
  }
}
