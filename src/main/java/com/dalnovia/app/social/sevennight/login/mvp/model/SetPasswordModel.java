/*
 * Provides the password-reset request declared by SetPasswordContract.Model. resetPassword fetches
 * the ILoginAPIService Retrofit service through the repository manager kept by BaseModel and
 * returns its Observable unchanged for the caller to subscribe to. Gson and Application are set
 * after construction and cleared in onDestroy.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;
import com.dalnovia.app.social.sevennight.login.mvp.contract.SetPasswordContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Activity scope makes the component holding that scope supply one shared instance.
 */
@ActivityScope
public class SetPasswordModel extends BaseModel implements SetPasswordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup comes first; the injected references are then nulled, so any use of
        // them after destruction sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<String>> resetPassword(Map<String, Object> headers, RequestBody requestBody) {
        // Headers and body are forwarded unchanged, and the call only runs once the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).resetPassword(headers, requestBody);
    }
}
