/*
 * Supplies the two requests declared by SelectSecurityModeContract.Model. Both methods fetch the
 * ILoginAPIService Retrofit service from the repository manager kept by BaseModel and return its
 * Observable as is, leaving subscription and error handling to the caller. Gson and Application
 * are set after construction and set to null in onDestroy.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;
import com.dalnovia.app.social.sevennight.login.mvp.contract.SelectSecurityModeContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * With activity scope, the component holding that scope hands out one shared instance.
 */
@ActivityScope
public class SelectSecurityModeModel extends BaseModel implements SelectSecurityModeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectSecurityModeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are cleared, so a destroyed model keeps
        // neither, and later reads of them would return null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<ResponseVo<String>> verifyPrivacy(Map<String, Object> header, RequestBody requestBody) {
        // The service is obtained anew through the repository manager, and the header map and body
        // are passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).verifyPrivacy(header, requestBody);
    }

    @Override
    public Observable<ResponseVo<String>> setprivacy(Map<String, Object> header, RequestBody requestBody) {
        // Same path as verifyPrivacy but calls the service's setprivacy method; no request is made
        // until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).setprivacy(header, requestBody);
    }
}
