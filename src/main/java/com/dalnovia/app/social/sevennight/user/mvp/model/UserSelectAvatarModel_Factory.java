/*
 * Creates UserSelectAvatarModel for Dagger. It first calls the constructor with the repository
 * manager, then fills mGson and mApplication through UserSelectAvatarModel_MembersInjector. Each
 * get() reads all three providers anew and returns a separate model, so sharing one instance per
 * activity depends on how this factory is wrapped.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSelectAvatarModel_Factory
    implements Factory<UserSelectAvatarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSelectAvatarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserSelectAvatarModel get() {
    // The model must exist before its fields can be assigned, so construction precedes both setter
    // calls.
    UserSelectAvatarModel instance =
        new UserSelectAvatarModel(repositoryManagerProvider.get());
    UserSelectAvatarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSelectAvatarModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the same three providers.
   */
  public static UserSelectAvatarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSelectAvatarModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built only from the repository manager, with no field injection, so both
   * injected fields are null.
   */
  public static UserSelectAvatarModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSelectAvatarModel(repositoryManager);
  }
}
