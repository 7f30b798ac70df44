/*
 * Builds MainReportModel objects for Dagger from three providers. get runs the constructor with
 * the repository manager, then sets Gson and Application through the static setters of
 * MainReportModel_MembersInjector, so each call returns a new, fully injected model. create only
 * wraps the providers, and newInstance runs the constructor alone.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainReportModel_Factory implements Factory<MainReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first because field injection needs an existing object; each provider
   * is read again on every call, so the providers' own scoping decides what is shared.
   */
  @Override
  public MainReportModel get() {
    MainReportModel instance = new MainReportModel(repositoryManagerProvider.get());
    MainReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips member injection, so mGson and mApplication stay null on the returned model.
   */
  public static MainReportModel newInstance(IRepositoryManager repositoryManager) {
    return new MainReportModel(repositoryManager);
  }
}
