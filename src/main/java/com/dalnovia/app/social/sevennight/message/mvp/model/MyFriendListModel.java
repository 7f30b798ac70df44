/*
 * Implements the friend list Model by forwarding both calls to the message Retrofit service from
 * the repository manager. Each call passes the parameter map unchanged and returns the service's
 * Observable. Note that getFriends maps to the service's getFriendList. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.message.IMessageAPIService;
import com.dalnovia.app.social.sevennight.message.mvp.contract.MyFriendListContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.FriendInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Scoped to the activity, so one scoped component shares a single instance.
 */
@ActivityScope
public class MyFriendListModel extends BaseModel implements MyFriendListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFriendListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseVo<List<FriendInfoEntity>>> getFriends(Map<String, Object> params) {
        // The method names differ: this contract method calls the service's getFriendList, not a
        // method named getFriends.
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).getFriendList(params);
    }

    @Override
    public Observable<ResponseVo<String>> removeFriend(Map<String, Object> params) {
        // Returns the service's Observable directly; a caller that never subscribes sends no
        // request.
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).removeFriend(params);
    }

    /**
     * The base class teardown comes first, then both injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
