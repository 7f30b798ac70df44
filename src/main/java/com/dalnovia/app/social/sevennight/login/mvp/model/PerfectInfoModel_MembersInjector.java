/*
 * Writes the Gson and Application fields of an existing PerfectInfoModel. PerfectInfoModel_Factory
 * uses the static inject methods directly after construction, while injectMembers uses this
 * object's providers to do the same for an instance created elsewhere.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInfoModel_MembersInjector
  implements MembersInjector<PerfectInfoModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  
  public PerfectInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<PerfectInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PerfectInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  
  public static void injectMApplication(PerfectInfoModel model, Application application) {
    // A direct field write, so the field must remain visible within the package; the previous
    // value is overwritten.
    model.mApplication = application;
  }
  
  public static void injectMGson(PerfectInfoModel model, Gson gson) {
    model.mGson = gson;
  }
  
  @Override
  public void injectMembers(PerfectInfoModel model) {
    // Same order as the factory, Gson then Application, with each provider queried on every call.
    injectMGson(model, this.mGsonProvider.get());
    injectMApplication(model, this.mApplicationProvider.get());
  }
}
