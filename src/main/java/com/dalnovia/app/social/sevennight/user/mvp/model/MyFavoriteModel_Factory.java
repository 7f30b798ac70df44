/*
 * Builds a MyFavoriteModel by calling its constructor with the repository manager and then setting
 * the Gson and Application fields through the members injector's static setters. The providers are
 * stored and resolved only inside get, so every call resolves each one once and yields a new model
 * object.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavoriteModel_Factory implements Factory<MyFavoriteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFavoriteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFavoriteModel get() {
    // The fields can only be injected once the object exists, which is why the setters follow the
    // constructor.
    MyFavoriteModel instance = new MyFavoriteModel(repositoryManagerProvider.get());
    MyFavoriteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFavoriteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFavoriteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFavoriteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, so both injected fields remain null until a members
   * injector fills them.
   */
  public static MyFavoriteModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFavoriteModel(repositoryManager);
  }
}
