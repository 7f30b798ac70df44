/*
 * Builds a CheckWechatModel in two steps. The constructor receives the repository manager, then
 * the members injector's static setters fill the Gson and Application fields. The three providers
 * are only stored here and resolved inside get, so each call to get resolves every provider once
 * and returns a new model object.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckWechatModel_Factory implements Factory<CheckWechatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckWechatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckWechatModel get() {
    // Field injection has to come after construction because the setters write straight into
    // fields of the object built here.
    CheckWechatModel instance = new CheckWechatModel(repositoryManagerProvider.get());
    CheckWechatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckWechatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckWechatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckWechatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so the Gson and Application fields stay null until something
   * injects them.
   */
  public static CheckWechatModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckWechatModel(repositoryManager);
  }
}
