/*
 * Creates UserGalleryDetailsModel instances. The constructor gets the repository manager, and then
 * UserGalleryDetailsModel_MembersInjector's static setters fill in Gson and Application. Each get
 * builds a new model from fresh provider reads, and the factory holds only the providers passed to
 * create or to the constructor. newInstance builds the model through the constructor alone, so
 * injected fields stay unset.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGalleryDetailsModel_Factory implements Factory<UserGalleryDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserGalleryDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserGalleryDetailsModel get() {
    // The instance is only returned after both setters have run, so a caller of get never receives
    // a model with those fields still unset.
    UserGalleryDetailsModel instance = new UserGalleryDetailsModel(repositoryManagerProvider.get());
    UserGalleryDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserGalleryDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserGalleryDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserGalleryDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get, this does no field injection, so the caller must set mGson and mApplication if
   * they are needed.
   */
  public static UserGalleryDetailsModel newInstance(
      IRepositoryManager repositoryManager) {
    return new UserGalleryDetailsModel(repositoryManager);
  }
}
