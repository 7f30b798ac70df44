/*
 * Creates UserNewDetailsModel instances by passing the repository manager from its provider to the
 * constructor and then setting the Gson and Application fields through
 * UserNewDetailsModel_MembersInjector. get creates a new model on every call, so any sharing
 * implied by the model's scope annotation does not happen in this class.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNewDetailsModel_Factory implements Factory<UserNewDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNewDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserNewDetailsModel get() {
    // Order matters here because the model must exist before its fields can be set, and each of
    // the three providers is queried once per get call.
    UserNewDetailsModel instance = new UserNewDetailsModel(repositoryManagerProvider.get());
    UserNewDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserNewDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserNewDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserNewDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only constructor injection done, so both injected fields are still unset
   * and a caller that needs them must assign them itself.
   */
  public static UserNewDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new UserNewDetailsModel(repositoryManager);
  }
}
