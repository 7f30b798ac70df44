/*
 * Builds LoginVerificationCodeModel objects for Dagger. get() first constructs the model from the
 * repository manager, then sets its Gson and Application fields through the static methods of
 * LoginVerificationCodeModel_MembersInjector. The three providers are stored at construction and
 * asked for a value again on every get(), so whether repeated calls share objects depends only on
 * the providers passed in.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVerificationCodeModel_Factory
  implements Factory<LoginVerificationCodeModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  /**
   * The parameter order (repository manager, Gson, Application) differs from the field order, so
   * callers must pass providers in the order shown here.
   */
  public LoginVerificationCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static LoginVerificationCodeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginVerificationCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Constructs the model with the repository manager alone; its Gson and Application fields are
   * not set by this method.
   */
  public static LoginVerificationCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginVerificationCodeModel(repositoryManager);
  }
  
  @Override
  public LoginVerificationCodeModel get() {
    // Construction must come first because field injection needs an existing instance; dropping
    // either of the next two lines would leave that field unset on the returned model.
    LoginVerificationCodeModel model = newInstance(this.repositoryManagerProvider.get());
    LoginVerificationCodeModel_MembersInjector.injectMGson(model, this.mGsonProvider.get());
    LoginVerificationCodeModel_MembersInjector.injectMApplication(model, this.mApplicationProvider.get());
    return model;
  }
}
