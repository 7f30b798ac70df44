/*
 * Builds ForgetPwModel for injection: get() constructs it with the repository manager, then sets
 * the Gson and Application fields through the members injector.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwModel_Factory implements Factory<ForgetPwModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPwModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPwModel get() {
    // Each call builds a new instance, and the constructor runs before the field setters, so both
    // fields are still null while the constructor runs.
    ForgetPwModel instance = new ForgetPwModel(repositoryManagerProvider.get());
    ForgetPwModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPwModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers; none of them is called until get() runs.
   */
  public static ForgetPwModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPwModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and leaves mGson and mApplication null until something injects them.
   */
  public static ForgetPwModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPwModel(repositoryManager);
  }
}
