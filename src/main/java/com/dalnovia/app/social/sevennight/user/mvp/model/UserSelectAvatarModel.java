/*
 * Activity-scoped model that issues the avatar option request. Unlike the other models here,
 * requestUserOptionAvatar passes the parameter map straight to IUserAPIService without
 * RequestChanger conversion. It returns an Observable of ResponseVo holding a UserAvatarEntity.
 * onDestroy nulls the injected fields after the base cleanup.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSelectAvatarContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserAvatarEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserSelectAvatarModel extends BaseModel implements UserSelectAvatarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSelectAvatarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<UserAvatarEntity>> requestUserOptionAvatar(Map<String, Object> param) {
        // The map reaches the service method unchanged, so its keys and values must match what
        // that method expects.
        return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserOptionAvatar(param);
    }
}
