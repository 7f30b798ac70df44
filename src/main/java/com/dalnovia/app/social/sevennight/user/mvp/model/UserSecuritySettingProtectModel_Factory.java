/*
 * Builds UserSecuritySettingProtectModel by passing the repository manager to its constructor. It
 * then sets mGson and mApplication with the static setters of
 * UserSecuritySettingProtectModel_MembersInjector. Each get() makes a new model and calls get() on
 * all three providers, so whether callers share one model depends on the scoping applied around
 * this factory.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSecuritySettingProtectModel_Factory
    implements Factory<UserSecuritySettingProtectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecuritySettingProtectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserSecuritySettingProtectModel get() {
    // The constructor call has to happen before the setters, since they write onto this instance.
    UserSecuritySettingProtectModel instance =
        new UserSecuritySettingProtectModel(repositoryManagerProvider.get());
    UserSecuritySettingProtectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSecuritySettingProtectModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the providers in the same order.
   */
  public static UserSecuritySettingProtectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSecuritySettingProtectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model has null mGson and mApplication.
   */
  public static UserSecuritySettingProtectModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSecuritySettingProtectModel(repositoryManager);
  }
}
