/*
 * Activity-scoped model that switches the user's image wall option on the server.
 * requestUserOptionImageWallSwitch turns the parameter map into a request body through
 * RequestChanger and calls the matching IUserAPIService endpoint from the repository manager. It
 * returns the resulting Observable, whose ResponseVo carries no data payload. onDestroy runs the
 * base cleanup and then drops the injected references.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserSecuritySettingModel extends BaseModel implements UserSecuritySettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSecuritySettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then both fields are set to null, so they must not be read
        // after destruction.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<Void>> requestUserOptionImageWallSwitch(Map<String, Object> params) {
        // The request is deferred and goes out only when the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserOptionImageWallSwitch(RequestChanger.convertToBody(params));
    }
}
