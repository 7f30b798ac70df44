/*
 * Supplies the configuration request for this screen by fetching the general API service from the
 * repository manager and returning its Observable as is. Dagger fills the constructor argument and
 * the two package-visible fields, and onDestroy clears those fields.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.IGeneralAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.CheckWechatContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 微信相关Model
 * ================================================
 */
@ActivityScope
public class CheckWechatModel extends BaseModel implements CheckWechatContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public CheckWechatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the parent's teardown first and then nulls both injected fields. Nothing may read mGson
     * or mApplication after this, or it will hit a null reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<String>> requestGetConfig() {
        return mRepositoryManager
                .obtainRetrofitService(IGeneralAPIService.class)
                .getServiceConfigForWX();
    }
}
