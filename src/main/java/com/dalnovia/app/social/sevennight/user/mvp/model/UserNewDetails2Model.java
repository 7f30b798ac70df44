/*
 * A fragment-scoped model with no request methods of its own. It holds the repository manager
 * through BaseModel plus injected Gson and Application, and it releases those two fields in
 * onDestroy after the base cleanup.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetails2Contract;

import javax.inject.Inject;

@FragmentScope
public class UserNewDetails2Model extends BaseModel implements UserNewDetails2Contract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public UserNewDetails2Model(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

}
