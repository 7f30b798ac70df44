/*
 * Builds SetPasswordModel objects for Dagger. get() creates the model from the repository manager
 * with newInstance, then sets its Gson and Application fields through
 * SetPasswordModel_MembersInjector. The stored providers are asked for a value again on every
 * get(), so whether calls share objects depends only on those providers.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordModel_Factory
  implements Factory<SetPasswordModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  public SetPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  /**
   * Static creation method wrapping the constructor; it expects the repository manager, Gson and
   * Application providers in that order.
   */
  public static SetPasswordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * The model built here has only its constructor argument; Gson and Application are set
   * separately.
   */
  public static SetPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new SetPasswordModel(repositoryManager);
  }
  
  @Override
  public SetPasswordModel get() {
    // Construction must precede field injection; without the next two lines the returned model
    // would lack its Gson or Application.
    SetPasswordModel model = newInstance(this.repositoryManagerProvider.get());
    SetPasswordModel_MembersInjector.injectMGson(model, this.mGsonProvider.get());
    SetPasswordModel_MembersInjector.injectMApplication(model, this.mApplicationProvider.get());
    return model;
  }
}
