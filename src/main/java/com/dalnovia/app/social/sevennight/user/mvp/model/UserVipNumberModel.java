/*
 * Serves the VIP number request for the UserVipNumberContract model role. BaseModel holds the
 * repository manager passed to the constructor, and that manager supplies the Retrofit service
 * whose call is returned as an Observable. Gson and Application arrive after construction through
 * field injection and are cleared in onDestroy.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.IGeneralAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserVipNumberContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserVipNumberEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserVipNumberModel extends BaseModel implements UserVipNumberContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserVipNumberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseVo<UserVipNumberEntity>> requestVipNumber(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).requestVipNumber(map);
    }
}
