/*
 * Implements the message list Model as two direct calls through the message Retrofit service
 * obtained from the repository manager. The fragment scope ties the instance to a fragment-level
 * component. Gson and Application are injected into fields after construction and cleared in
 * onDestroy.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.message.IMessageAPIService;
import com.dalnovia.app.social.sevennight.message.mvp.contract.MessageContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemConversation;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MyCustomServiceEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment scope here, where the chat and friend list models use activity scope, so the lifetime
 * of the instance follows a fragment component.
 */
@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseVo<Map<String, ItemConversation.UserInfo>>> getUsers(Map<String, Object> urxBase, Map<String, Object> params) {
        // Passes both maps to the service unchanged and returns its Observable; the request runs
        // only once it is subscribed.
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).getUsers(urxBase,params);
    }

    @Override
    public Observable<ResponseVo<MyCustomServiceEntity>> getMyCustomService() {
        // No parameters are forwarded; the call goes straight to the service's method of the same
        // name.
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).getMyCustomService();
    }

    /**
     * Base teardown runs first, then the field-injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
