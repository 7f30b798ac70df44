/*
 * Builds MyFriendListModel instances for Dagger. The repository manager goes to the constructor,
 * then the Gson and Application values from their providers are set through
 * MyFriendListModel_MembersInjector's static setters. Each get() call reads all three providers
 * again and returns a separate instance.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendListModel_Factory implements Factory<MyFriendListModel> {
  /**
   * Feeds the constructor argument; the other two providers serve the field setters after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFriendListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFriendListModel get() {
    // Construction comes first and field injection second, which is why the constructor cannot use
    // Gson or Application.
    MyFriendListModel instance = newInstance(repositoryManagerProvider.get());
    MyFriendListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFriendListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFriendListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A static factory method that wraps the three providers in a new instance of this factory.
    return new MyFriendListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; only the repository manager is set on the returned model.
   */
  public static MyFriendListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFriendListModel(repositoryManager);
  }
}
