/*
 * Produces UserVipNumberModel instances by first running the constructor with a repository manager
 * and then filling mGson and mApplication through the static setters of
 * UserVipNumberModel_MembersInjector. The providers are fixed when the factory is built, and each
 * get() draws one value from every one of them, so no instance is reused across calls.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVipNumberModel_Factory implements Factory<UserVipNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserVipNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come before the two field assignments, because the setters write into the
   * object the constructor returns.
   */
  @Override
  public UserVipNumberModel get() {
    UserVipNumberModel instance = new UserVipNumberModel(repositoryManagerProvider.get());
    UserVipNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserVipNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserVipNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserVipNumberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so the returned model has null mGson and mApplication until
   * something assigns them.
   */
  public static UserVipNumberModel newInstance(IRepositoryManager repositoryManager) {
    return new UserVipNumberModel(repositoryManager);
  }
}
