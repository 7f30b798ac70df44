/*
 * Supplies the two network calls declared by PerfectInfoContract.Model. Each method gets the
 * ILoginAPIService Retrofit service from the repository manager kept by BaseModel and returns that
 * service's Observable unchanged, so subscription, threading and error handling stay with the
 * caller. The Gson and Application fields are set after construction and cleared in onDestroy.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;
import com.dalnovia.app.social.sevennight.login.mvp.contract.PerfectInfoContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.StaticImageInfo;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * The activity scope means one instance is shared within the component that holds that scope.
 */
@ActivityScope
public class PerfectInfoModel extends BaseModel implements PerfectInfoContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PerfectInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the two injected references are then dropped so a destroyed
        // model no longer holds them, and any later read of them would see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<StaticImageInfo>> getStaticHeaderImage(Map<String, Object> header, Map<String, Object> params) {
        // The service is looked up through the repository manager on each call, and both maps are
        // handed to it as given.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).getStaticHeaderImage(header, params);
    }

    @Override
    public Observable<ResponseVo<String>> prefectInfo(Map<String, Object> header, RequestBody requestBody) {
        // Nothing is subscribed here; the request body is forwarded unchanged and the caller
        // decides when the call runs.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).prefectInfo(header, requestBody);
    }
}
