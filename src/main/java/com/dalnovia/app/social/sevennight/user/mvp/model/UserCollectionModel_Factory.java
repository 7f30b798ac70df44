/*
 * Builds a UserCollectionModel in two steps. The constructor takes the repository manager, and
 * then the members injector's static setters assign the Gson and Application fields. The three
 * providers are stored and resolved only within get, so each call to get resolves each provider
 * once and returns a new model object.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCollectionModel_Factory implements Factory<UserCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserCollectionModel get() {
    // The setters write into the object built on this line, so they can only run after it.
    UserCollectionModel instance = new UserCollectionModel(repositoryManagerProvider.get());
    UserCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, so the two injected fields stay null until a members
   * injector sets them.
   */
  public static UserCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new UserCollectionModel(repositoryManager);
  }
}
