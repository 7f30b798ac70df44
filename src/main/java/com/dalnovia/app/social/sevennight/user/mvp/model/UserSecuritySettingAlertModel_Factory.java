/*
 * Supplies UserSecuritySettingAlertModel to Dagger. It calls the model's constructor with the
 * repository manager and then assigns mGson and mApplication through
 * UserSecuritySettingAlertModel_MembersInjector. Every get() reads each provider again and returns
 * a new object, so keeping one instance per activity depends on how this factory is wrapped where
 * it is used.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSecuritySettingAlertModel_Factory
    implements Factory<UserSecuritySettingAlertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecuritySettingAlertModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserSecuritySettingAlertModel get() {
    // Order matters here: the instance has to exist before the two field setters can write to it.
    UserSecuritySettingAlertModel instance =
        new UserSecuritySettingAlertModel(repositoryManagerProvider.get());
    UserSecuritySettingAlertModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSecuritySettingAlertModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the same three providers in the same order.
   */
  public static UserSecuritySettingAlertModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSecuritySettingAlertModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model holds null mGson and mApplication until something
   * sets them.
   */
  public static UserSecuritySettingAlertModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSecuritySettingAlertModel(repositoryManager);
  }
}
