/*
 * Submits user feedback. requestUserAddFeedback converts the parameter map into a request body
 * with RequestChanger and returns the IUserAPIService Observable, whose ResponseVo carries no
 * payload. The activity-scoped model nulls its injected Gson and Application in onDestroy after
 * the base cleanup.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.RequestChanger;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserFeedBackContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserFeedBackModel extends BaseModel implements UserFeedBackContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public UserFeedBackModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both fields are cleared after super.onDestroy(), so the model keeps no Application reference
    // once the screen that owns it ends.
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<ResponseVo<Void>> requestUserAddFeedback(Map<String, Object> map) {
    // The service proxy is fetched from the repository manager on every call rather than being
    // kept in a field.
    return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserAddFeedback(RequestChanger.convertToBody(map));
  }
}
