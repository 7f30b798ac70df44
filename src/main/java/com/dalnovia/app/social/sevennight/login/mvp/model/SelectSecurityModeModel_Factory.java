/*
 * Creates SelectSecurityModeModel objects for Dagger. get() builds the model from the repository
 * manager through newInstance and then sets its Gson and Application fields using
 * SelectSecurityModeModel_MembersInjector. The providers are kept for the factory's lifetime and
 * asked again on each get(), so object sharing across calls depends on them.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSecurityModeModel_Factory
  implements Factory<SelectSecurityModeModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  public SelectSecurityModeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  /**
   * Providers must be passed in the order repository manager, Gson, Application, which differs
   * from the field order above.
   */
  public static SelectSecurityModeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectSecurityModeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * The model receives only the repository manager here; its two injected fields are left for the
   * caller to fill.
   */
  public static SelectSecurityModeModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectSecurityModeModel(repositoryManager);
  }
  
  @Override
  public SelectSecurityModeModel get() {
    // The instance has to exist before its fields can be written; removing either following line
    // leaves that field unset on the returned model.
    SelectSecurityModeModel model = newInstance(this.repositoryManagerProvider.get());
    SelectSecurityModeModel_MembersInjector.injectMGson(model, this.mGsonProvider.get());
    SelectSecurityModeModel_MembersInjector.injectMApplication(model, this.mApplicationProvider.get());
    return model;
  }
}
