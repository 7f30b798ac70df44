/*
 * Builds UserFeedBackModel objects. get first calls the constructor with the repository manager,
 * then assigns Gson and Application through UserFeedBackModel_MembersInjector. The three providers
 * are stored unchanged and read again on each get, and the factory keeps no built model.
 * newInstance gives a model without field injection, so its mGson and mApplication stay null
 * unless set separately.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFeedBackModel_Factory implements Factory<UserFeedBackModel> {
  /**
   * This provider feeds the constructor. The other two providers feed the fields that are set
   * afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserFeedBackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserFeedBackModel get() {
    UserFeedBackModel instance = new UserFeedBackModel(repositoryManagerProvider.get());
    UserFeedBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The Gson field is set first and the Application field second. Neither setter depends on the
    // other, so their order has no effect on the result.
    UserFeedBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserFeedBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserFeedBackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserFeedBackModel newInstance(IRepositoryManager repositoryManager) {
    return new UserFeedBackModel(repositoryManager);
  }
}
