/*
 * Builds UserSecurityModifyPwdModel instances for Dagger in two steps. First the constructor
 * receives the repository manager, then the Gson and Application fields are filled through the
 * members injector's static setters. Each call to get pulls new values from all three providers,
 * so any scoping or caching depends on the providers passed in, not on this factory.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSecurityModifyPwdModel_Factory
    implements Factory<UserSecurityModifyPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecurityModifyPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserSecurityModifyPwdModel get() {
    // Construction must come first so the field setters have an instance to write to. The fields
    // are set only after the constructor returns, so the constructor cannot read them.
    UserSecurityModifyPwdModel instance =
        new UserSecurityModifyPwdModel(repositoryManagerProvider.get());
    UserSecurityModifyPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSecurityModifyPwdModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as calling the constructor with these three providers.
   */
  public static UserSecurityModifyPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSecurityModifyPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the constructor argument alone. mGson and mApplication stay null because
   * no field injection runs here.
   */
  public static UserSecurityModifyPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSecurityModifyPwdModel(repositoryManager);
  }
}
