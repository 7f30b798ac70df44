/*
 * Supplies the two network calls behind the favorites list: fetching follow entries and deleting a
 * follow. Each call looks up a Retrofit service from the repository manager and returns its
 * Observable, passing the caller's map through unchanged. The list comes from the user API
 * service, while deletion goes through the general API service. Dagger sets the constructor
 * argument and the two fields, and onDestroy clears them.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.IGeneralAPIService;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.MyFavoriteContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.FollowBlockEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * 我的收藏Model
 * ================================================
 */
@FragmentScope
public class MyFavoriteModel extends BaseModel implements MyFavoriteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public MyFavoriteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The parent's teardown runs first, then both injected fields become null, so they must not be
     * read once this fragment-scoped model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<List<FollowBlockEntity>>> requestFollow(Map<String,Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .visitGetFollow(map);
    }

    @Override
    public Observable<ResponseVo<Void>> visitDelFollow(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(IGeneralAPIService.class)
                .visitDelFollow(map);
    }
}
