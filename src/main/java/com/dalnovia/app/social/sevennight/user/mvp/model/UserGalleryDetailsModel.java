/*
 * Loads image galleries for a user. requestUserImages and requestUserDateImages both return
 * ResponseVo<UserGalleryDetailsEntity>, each from its own IUserAPIService endpoint, with the
 * parameter map passed through unchanged. The model is activity-scoped and clears its injected
 * fields in onDestroy.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserGalleryDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserGalleryDetailsEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserGalleryDetailsModel extends BaseModel implements UserGalleryDetailsContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public UserGalleryDetailsModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // Base teardown comes first. The injected fields are nulled only afterwards.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<ResponseVo<UserGalleryDetailsEntity>> requestUserImages(Map<String, Object> map) {
    return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserInfoImgs(map);
  }

  @Override
  public Observable<ResponseVo<UserGalleryDetailsEntity>> requestUserDateImages(Map<String, Object> map) {
    // Has the same result type as requestUserImages; only the endpoint called differs,
    // visitUserDateImgs instead of visitUserInfoImgs.
    return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserDateImgs(map);
  }
}
