/*
 * Sets the Gson and Application fields of an existing SelectSecurityModeModel.
 * SelectSecurityModeModel_Factory calls the static inject methods right after building a model,
 * and injectMembers applies both of them using the providers stored here.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSecurityModeModel_MembersInjector
  implements MembersInjector<SelectSecurityModeModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  
  public SelectSecurityModeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<SelectSecurityModeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectSecurityModeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  
  public static void injectMApplication(SelectSecurityModeModel model, Application application) {
    // The field is written directly, so it must stay visible to this package; whatever it held
    // before is replaced.
    model.mApplication = application;
  }
  
  public static void injectMGson(SelectSecurityModeModel model, Gson gson) {
    model.mGson = gson;
  }
  
  @Override
  public void injectMembers(SelectSecurityModeModel model) {
    // Gson is written before Application, matching the factory, and both providers are asked for
    // values on every call.
    injectMGson(model, this.mGsonProvider.get());
    injectMApplication(model, this.mApplicationProvider.get());
  }
}
