/*
 * Gives the bind-phone screen two network calls through the IUserAPIService Retrofit service. One
 * takes no input and yields a ResponseVo of String. The other turns its parameter map into a
 * request body with RequestChanger and yields a ResponseVo of Void. Both return the Observable
 * untouched, leaving subscription and errors to the caller, and onDestroy clears the injected Gson
 * and Application.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.RequestChanger;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserSecurityBindPhoneModel extends BaseModel implements UserSecurityBindPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSecurityBindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<String>> requestGetUserBindPhone() {
        return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserGetBindPhone();
    }

    @Override
    public Observable<ResponseVo<Void>> requestSetUserBindPhone(Map<String, Object> params) {
        // With Void as the payload type, no usable result value comes back, only the response
        // wrapper.
        return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserSetBindPhone(RequestChanger.convertToBody(params));
    }
}
