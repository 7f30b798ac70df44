/*
 * Builds LoginPasswordModel for injection: get() calls the constructor with the repository
 * manager, then sets the Gson and Application fields through the members injector.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPasswordModel_Factory implements Factory<LoginPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginPasswordModel get() {
    // Every call yields a new instance, and the field setters run only after the constructor, so
    // the fields are null during construction.
    LoginPasswordModel instance = new LoginPasswordModel(repositoryManagerProvider.get());
    LoginPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the three providers and calls none of them until get().
   */
  public static LoginPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginPasswordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor, so mGson and mApplication remain null until injected separately.
   */
  public static LoginPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginPasswordModel(repositoryManager);
  }
}
