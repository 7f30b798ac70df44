/*
 * Produces UserDocModel instances for injection. get constructs the model with the repository
 * manager, then sets mGson and mApplication through UserDocModel_MembersInjector's static methods.
 * The factory keeps only the three providers and makes a new model on each get. create is the
 * static way to build the factory from providers. newInstance returns a model with the constructor
 * dependency only.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDocModel_Factory implements Factory<UserDocModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDocModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserDocModel get() {
    // If the repository manager provider returned null, BaseModel would receive null. The two
    // setters that follow would still run.
    UserDocModel instance = new UserDocModel(repositoryManagerProvider.get());
    UserDocModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDocModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserDocModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDocModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserDocModel newInstance(IRepositoryManager repositoryManager) {
    return new UserDocModel(repositoryManager);
  }
}
