/*
 * Builds a UserSercurityRecModel in two steps. The constructor receives the repository manager,
 * and then the Gson and Application fields are set through the static helpers of
 * UserSercurityRecModel_MembersInjector. All three providers are stored at construction, and each
 * get() queries every provider once, so every call yields a new instance. create only wraps the
 * providers.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSercurityRecModel_Factory implements Factory<UserSercurityRecModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSercurityRecModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection has to follow the constructor call because the fields can only be assigned on
   * an existing object, so the caller receives a fully populated model.
   */
  @Override
  public UserSercurityRecModel get() {
    UserSercurityRecModel instance =
        new UserSercurityRecModel(repositoryManagerProvider.get());
    UserSercurityRecModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSercurityRecModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserSercurityRecModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSercurityRecModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so mGson and mApplication are left for the caller to set.
   */
  public static UserSercurityRecModel newInstance(
      IRepositoryManager repositoryManager) {
    return new UserSercurityRecModel(repositoryManager);
  }
}
