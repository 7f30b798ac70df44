/*
 * Supplies UserSecurityModel instances: get passes the repository manager to the constructor and
 * then sets Gson and Application using UserSecurityModel_MembersInjector's static setters. The
 * providers are held as given and read lazily, one value from each per get call.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSecurityModel_Factory implements Factory<UserSecurityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecurityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserSecurityModel get() {
    // Each call returns a different model; the activity scope annotation on the class is not
    // applied inside this method.
    UserSecurityModel instance = new UserSecurityModel(repositoryManagerProvider.get());
    UserSecurityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSecurityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserSecurityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSecurityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves Gson and Application null because only the constructor runs, so use get when both
   * fields are needed.
   */
  public static UserSecurityModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSecurityModel(repositoryManager);
  }
}
