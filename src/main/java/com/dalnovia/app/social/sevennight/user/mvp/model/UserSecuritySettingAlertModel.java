/*
 * Activity-scoped model that sends the user's push option to the server. requestUserOptionIsPush
 * turns the parameter map into a request body with RequestChanger and passes it to the
 * IUserAPIService obtained from the repository manager. The Observable is returned untouched, so
 * the caller subscribes and chooses threads. onDestroy clears the injected fields after the base
 * cleanup.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingAlertContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserSecuritySettingAlertModel extends BaseModel implements UserSecuritySettingAlertContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSecuritySettingAlertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy, mGson and mApplication are null, so nothing may use them on this
        // instance afterward.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<Integer>> requestUserOptionIsPush(Map<String, Object> param) {
        // The service is looked up on every call. No request is sent until the returned Observable
        // is subscribed.
        return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserOptionSetPush(RequestChanger.convertToBody(param));
    }
}
