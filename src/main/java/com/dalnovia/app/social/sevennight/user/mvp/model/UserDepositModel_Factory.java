/*
 * Builds UserDepositModel objects by combining constructor and field injection. get passes a
 * repository manager to the constructor, then sets the Gson and Application fields through
 * UserDepositModel_MembersInjector's static setters. Each get call reads every provider once and
 * keeps no instance, so any sharing comes from the providers themselves. newInstance does only the
 * constructor step and leaves both fields unset.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDepositModel_Factory implements Factory<UserDepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDepositModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserDepositModel get() {
    // The constructor runs before the two field setters, so nothing in the model's constructor can
    // rely on mGson or mApplication.
    UserDepositModel instance = new UserDepositModel(repositoryManagerProvider.get());
    UserDepositModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDepositModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserDepositModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDepositModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserDepositModel newInstance(IRepositoryManager repositoryManager) {
    return new UserDepositModel(repositoryManager);
  }
}
