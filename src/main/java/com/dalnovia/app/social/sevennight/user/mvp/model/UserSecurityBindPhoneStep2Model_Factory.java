/*
 * Produces UserSecurityBindPhoneStep2Model objects by constructing one with the repository manager
 * and then injecting its Gson and Application fields through the matching members injector. The
 * three providers are stored at creation, and each is read once per get call.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSecurityBindPhoneStep2Model_Factory implements Factory<UserSecurityBindPhoneStep2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSecurityBindPhoneStep2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserSecurityBindPhoneStep2Model get() {
    // The model must exist before field injection. A new one is made on every call even though the
    // class is activity-scoped, so reuse is decided outside this factory.
    UserSecurityBindPhoneStep2Model instance = new UserSecurityBindPhoneStep2Model(repositoryManagerProvider.get());
    UserSecurityBindPhoneStep2Model_MembersInjector
        .injectMGson(instance, mGsonProvider.get());
    UserSecurityBindPhoneStep2Model_MembersInjector
        .injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserSecurityBindPhoneStep2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSecurityBindPhoneStep2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: unlike get, the result still has null Gson and Application fields.
   */
  public static UserSecurityBindPhoneStep2Model newInstance(
      IRepositoryManager repositoryManager) {
    return new UserSecurityBindPhoneStep2Model(repositoryManager);
  }
}
