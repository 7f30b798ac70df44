/*
 * Creates UserDetailsModel instances in two steps. The constructor receives the repository
 * manager, and then UserDetailsModel_MembersInjector's static setters assign the Gson and
 * Application fields. Every get call builds a new model from fresh provider reads and holds no
 * reference to it afterwards. create only wraps the three providers. newInstance skips field
 * injection, so a model made that way has null mGson and mApplication until something sets them.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsModel_Factory implements Factory<UserDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserDetailsModel get() {
    // The repository manager must come through the constructor because BaseModel's constructor
    // receives it. The other two values can only be set once the object exists.
    UserDetailsModel instance = new UserDetailsModel(repositoryManagerProvider.get());
    UserDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new UserDetailsModel(repositoryManager);
  }
}
