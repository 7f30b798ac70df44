/*
 * Activity-scoped model that forwards password login and token refresh to the login API service
 * obtained from the repository manager and returns that service's Observables untouched. The
 * repository manager comes through the constructor, the Gson and Application through field
 * injection, and onDestroy clears those fields.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRespDataEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LoginPasswordModel extends BaseModel implements LoginPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base cleanup, so later calls must not rely on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<LoginRespDataEntity>> login(Map<String, Object> headers, RequestBody body) {
        // Headers and body pass straight through; the model adds no scheduling, retry or error
        // mapping, so the caller's chain decides those.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).
                login(headers, body);
    }

    /**
     * The first map goes out as headers, the second as the query.
     */
    @Override
    public Observable<ResponseVo<LoginRespDataEntity>> refreshToken(Map<String, Object> headers, Map<String, Object> queries) {
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).
                refreshToken(headers, queries);
    }
}
