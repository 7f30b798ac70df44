/*
 * Builds UserNewDetails2Model objects in two steps. The constructor receives the repository
 * manager, and then the Gson and Application fields are filled through the members injector's
 * static setters. Each get call pulls fresh values from the three providers, so any reuse of
 * values depends on the providers handed in, not on this class.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNewDetails2Model_Factory implements Factory<UserNewDetails2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNewDetails2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserNewDetails2Model get() {
    // The object has to exist before its fields can be assigned, so constructor injection comes
    // first; newInstance performs only this constructor step and leaves field injection to the
    // caller.
    UserNewDetails2Model instance = new UserNewDetails2Model(repositoryManagerProvider.get());
    UserNewDetails2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserNewDetails2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserNewDetails2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserNewDetails2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserNewDetails2Model newInstance(IRepositoryManager repositoryManager) {
    return new UserNewDetails2Model(repositoryManager);
  }
}
