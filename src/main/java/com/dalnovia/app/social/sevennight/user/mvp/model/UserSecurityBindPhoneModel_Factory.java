/*
 * Assembles a UserSecurityBindPhoneModel in two steps: constructor injection of the repository
 * manager, then field injection of Gson and Application via the members injector's static methods.
 * create only stores the three providers, and none of them is queried until get runs.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSecurityBindPhoneModel_Factory implements Factory<UserSecurityBindPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecurityBindPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserSecurityBindPhoneModel get() {
    // A new model is built on each get; the activity scope annotation on the model class does not
    // make this method reuse one, so any reuse happens outside it.
    UserSecurityBindPhoneModel instance = new UserSecurityBindPhoneModel(repositoryManagerProvider.get());
    UserSecurityBindPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSecurityBindPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserSecurityBindPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSecurityBindPhoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, and the constructor only calls super, so Gson and Application stay null
   * here.
   */
  public static UserSecurityBindPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSecurityBindPhoneModel(repositoryManager);
  }
}
