/*
 * Creates UserViewGalleryModel objects for Dagger. get builds the model with the repository
 * manager and then sets Gson and Application via UserViewGalleryModel_MembersInjector, so each
 * call yields a new, fully injected model. create stores the three providers, while newInstance
 * runs the constructor without injecting fields.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewGalleryModel_Factory implements Factory<UserViewGalleryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserViewGalleryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection can only follow construction because it writes into the new object; all three
   * providers are read again on each call.
   */
  @Override
  public UserViewGalleryModel get() {
    UserViewGalleryModel instance = new UserViewGalleryModel(repositoryManagerProvider.get());
    UserViewGalleryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserViewGalleryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserViewGalleryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserViewGalleryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here, so mGson and mApplication remain null.
   */
  public static UserViewGalleryModel newInstance(IRepositoryManager repositoryManager) {
    return new UserViewGalleryModel(repositoryManager);
  }
}
