/*
 * Implements the chat Model by handing each call to a Retrofit service interface obtained from the
 * injected repository manager. It adds no mapping, caching or error handling, so callers get the
 * service's Observable unchanged. Only visitIMToken uses the login service; every other call goes
 * to the message service. Gson and Application are field-injected after construction and cleared
 * again in onDestroy.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;
import com.dalnovia.app.social.sevennight.message.IMessageAPIService;
import com.dalnovia.app.social.sevennight.message.mvp.contract.ChatContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * With this scope, a Dagger component built for the activity scope hands out one shared instance.
 */
@ActivityScope
public class ChatModel extends BaseModel implements ChatContract.Model {
    /**
     * Set through the members injector after the constructor returns, so it is still null inside
     * the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for every
     * call below.
     */
    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseVo<String>> requestLookPic(Map<String, Object> urxBase, RequestBody params) {
        // Returns Retrofit's Observable unchanged; in line with the RxJava call adapter, nothing
        // is sent until someone subscribes.
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).requestLookPic(urxBase,params);
    }

    @Override
    public Observable<ResponseVo<String>> updateLookPic(Map<String, Object> urxBase, RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).updateLookPic(urxBase,params);
    }

    @Override
    public Observable<ResponseVo<String>> setSignupStatus(Map<String, Object> urxBase, RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).setSignupStatus(urxBase,params);
    }

    @Override
    public Observable<ResponseVo<String>> updateSignupStatus(Map<String, Object> urxBase, RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).updateSignupStatus(urxBase,params);
    }

    @Override
    public Observable<ResponseVo<String>> adminVerifyFriend(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).adminVerifyFriend(params);
    }

    @Override
    public Observable<ResponseVo<String>> userVerifyFriend(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).userVerifyFriend(params);
    }

    @Override
    public Observable<ResponseVo<String>> refreshRecommendInfo(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).refreshRecommendInfo(params);
    }

    @Override
    public Observable<ResponseVo<Integer>> setUserBlack(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).setUserBlack(params);
    }

    @Override
    public Observable<ResponseVo<String>> lookMEImageStatus(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).lookMEImageStatus(params);
    }

    @Override
    public Observable<ResponseVo<IMTokenEntity>> visitIMToken(Map<String, Object> params) {
        // Unlike the other calls, this goes through ILoginAPIService and passes a map instead of a
        // RequestBody.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).visitIMToken(params);
    }

    @Override
    public Observable<ResponseVo<String>> getMsgList(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).getMsgList(params);
    }

    @Override
    public Observable<ResponseVo<String>> setMsgReaded(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).setMsgReaded(params);
    }

    /**
     * Runs the base teardown first, then drops the two injected references so they are not kept
     * once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
