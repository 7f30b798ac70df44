/*
 * Builds PerfectInfoModel objects for Dagger. get() creates the model through newInstance with the
 * repository manager, then writes its Gson and Application fields with
 * PerfectInfoModel_MembersInjector. Each provider is stored once and queried again on every get(),
 * so any sharing of objects between calls comes from the providers themselves.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectInfoModel_Factory
  implements Factory<PerfectInfoModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  public PerfectInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  /**
   * Static creation method that wraps the constructor; providers must be given in the order
   * repository manager, Gson, Application.
   */
  public static PerfectInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PerfectInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Only the constructor argument is supplied here, so the returned model does not yet have its
   * Gson or Application set.
   */
  public static PerfectInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PerfectInfoModel(repositoryManager);
  }
  
  @Override
  public PerfectInfoModel get() {
    // Field injection needs the object to exist, so construction comes first; without the next two
    // lines those fields would stay unset.
    PerfectInfoModel model = newInstance(this.repositoryManagerProvider.get());
    PerfectInfoModel_MembersInjector.injectMGson(model, this.mGsonProvider.get());
    PerfectInfoModel_MembersInjector.injectMApplication(model, this.mApplicationProvider.get());
    return model;
  }
}
