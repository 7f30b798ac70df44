/*
 * Writes the Gson and Application fields of an existing SetPasswordModel. SetPasswordModel_Factory
 * calls the static inject methods right after construction, and injectMembers does the same using
 * the providers this object holds.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordModel_MembersInjector
  implements MembersInjector<SetPasswordModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  
  public SetPasswordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<SetPasswordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  
  public static void injectMApplication(SetPasswordModel model, Application application) {
    // Direct assignment, so the field must stay visible within the package; an earlier value is
    // overwritten.
    model.mApplication = application;
  }
  
  public static void injectMGson(SetPasswordModel model, Gson gson) {
    model.mGson = gson;
  }
  
  @Override
  public void injectMembers(SetPasswordModel model) {
    // Same order as in the factory, Gson then Application, with each provider queried on every
    // call.
    injectMGson(model, this.mGsonProvider.get());
    injectMApplication(model, this.mApplicationProvider.get());
  }
}
