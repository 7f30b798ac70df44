/*
 * Implements the Model side of the call contract. Each method looks up a Retrofit service through
 * the inherited repository manager and returns that service's Observable without subscribing,
 * mapping or caching it. getCallParams and visitIMToken hand the map over unchanged, while the
 * three post methods first turn it into a request body with RequestChanger. The Gson and
 * Application fields are filled by field injection after the constructor runs, and they are
 * cleared in onDestroy.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.RequestChanger;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;
import com.dalnovia.app.social.sevennight.message.IMessageAPIService;
import com.dalnovia.app.social.sevennight.message.mvp.contract.VideoAudioCallContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CallEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Scoped to the activity-level component, so everything injected within one such component shares
 * a single instance.
 */
@ActivityScope
public class VideoAudioCallModel extends BaseModel implements VideoAudioCallContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoAudioCallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first; the two injected references are then nulled so the model no
     * longer holds the Application after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the map straight to the message service; with Retrofit's Rx adapter no request is
     * made until the returned Observable is subscribed.
     */
    @Override
    public Observable<ResponseVo<CallEntity>> getCallParams(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).getCallParams(map);
    }

    /**
     * Converts the map into a request body before posting; postCallAudioVideoMsg and postHungMsg
     * follow the same pattern against their own endpoints.
     */
    @Override
    public Observable<ResponseVo<String>> postCallExtension(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).postCallExtension(RequestChanger.convertToBody(map));
    }

    @Override
    public Observable<ResponseVo<String>> postCallAudioVideoMsg(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).postCallAudioVideoMsg(RequestChanger.convertToBody(map));
    }

    @Override
    public Observable<ResponseVo<String>> postHungMsg(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).postHungMsg(RequestChanger.convertToBody(map));
    }

    /**
     * Uses the login service rather than the message service, and passes the map unchanged.
     */
    @Override
    public Observable<ResponseVo<IMTokenEntity>> visitIMToken(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).visitIMToken(map);
    }
}
