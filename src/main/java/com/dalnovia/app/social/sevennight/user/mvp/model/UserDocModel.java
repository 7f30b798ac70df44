/*
 * Serves a user-document screen by fetching the new tag list and posting the edited document. Both
 * methods obtain the IUserAPIService proxy from the repository manager and return its Observable
 * directly. The tag lookup passes the parameter map unchanged, while the post hands over the
 * UserDocEntity object itself instead of a map converted by RequestChanger. The model is
 * activity-scoped and clears its injected fields in onDestroy.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDocContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDocEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsNewEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserDocModel extends BaseModel implements UserDocContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public UserDocModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<ResponseVo<List<UserTagsNewEntity>>> requestUserInfoForTags(Map<String, Object> map) {
    return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserInfoTAGSNew(map);
  }

  @Override
  public Observable<ResponseVo<Void>> postUserDoc(UserDocEntity entity) {
    // The ResponseVo payload is Void, so a caller learns only the response status, not any updated
    // data.
    return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).updateUserDoc(entity);
  }
}
