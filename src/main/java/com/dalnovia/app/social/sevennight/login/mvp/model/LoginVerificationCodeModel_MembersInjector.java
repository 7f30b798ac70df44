/*
 * Sets the Gson and Application fields of an existing LoginVerificationCodeModel. The static
 * inject methods each write one field, and LoginVerificationCodeModel_Factory calls them right
 * after construction. injectMembers does the same, using the providers held by this object.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginVerificationCodeModel_MembersInjector
  implements MembersInjector<LoginVerificationCodeModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  
  public LoginVerificationCodeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<LoginVerificationCodeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginVerificationCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  
  public static void injectMApplication(LoginVerificationCodeModel model, Application application) {
    // Assigns the field directly, so it must stay visible to this package; any value already there
    // is replaced.
    model.mApplication = application;
  }
  
  public static void injectMGson(LoginVerificationCodeModel model, Gson gson) {
    model.mGson = gson;
  }
  
  @Override
  public void injectMembers(LoginVerificationCodeModel model) {
    // Gson is set before Application, the same order the factory uses; each provider is queried
    // again on every call.
    injectMGson(model, this.mGsonProvider.get());
    injectMApplication(model, this.mApplicationProvider.get());
  }
}
