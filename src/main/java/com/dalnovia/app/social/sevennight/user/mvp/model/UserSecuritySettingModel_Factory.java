/*
 * Produces UserSecuritySettingModel for Dagger in two steps. It constructs the model with the
 * repository manager, then assigns mGson and mApplication via
 * UserSecuritySettingModel_MembersInjector. A new model is made on each get(), with fresh reads
 * from all three providers, so activity scoping comes from how the factory is wrapped.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSecuritySettingModel_Factory
    implements Factory<UserSecuritySettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecuritySettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserSecuritySettingModel get() {
    // Fields can be injected only once the object is built, and they are still null while the
    // constructor runs.
    UserSecuritySettingModel instance =
        new UserSecuritySettingModel(repositoryManagerProvider.get());
    UserSecuritySettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSecuritySettingModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static helper that returns a factory over the given providers.
   */
  public static UserSecuritySettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSecuritySettingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so mGson and mApplication are left null.
   */
  public static UserSecuritySettingModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSecuritySettingModel(repositoryManager);
  }
}
