/*
 * Gives a user-details screen its server calls. Each method asks the repository manager for the
 * IUserAPIService proxy and returns that call's Observable unchanged, which leaves threading and
 * error handling to the caller. The info and tag lookups pass the parameter map as it is, while
 * add-friend and block first turn the map into a request body with RequestChanger. The model is
 * activity-scoped and drops its injected Gson and Application in onDestroy.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.RequestChanger;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserDetailsModel extends BaseModel implements UserDetailsContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public UserDetailsModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<ResponseVo<UserInfoEntity>> requestUserInfo(Map<String, Object> map) {
    return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserInfo(map);
  }

  @Override
  public Observable<ResponseVo<List<UserTagsEntity>>> requestUserInfoForTags(Map<String, Object> map) {
    return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserInfoTAGS(map);
  }

  @Override
  public Observable<ResponseVo<InterceptorTipEntity>> requestAddFriend(Map<String, Object> map) {
    // Takes the same kind of map as the lookups, but the service receives the converted body, not
    // the map itself.
    return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitAddFriend(RequestChanger.convertToBody(map));
  }

  @Override
  public Observable<ResponseVo<Integer>> requestSetBlock(Map<String, Object> map) {
    return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitSetBlock(RequestChanger.convertToBody(map));
  }
}
