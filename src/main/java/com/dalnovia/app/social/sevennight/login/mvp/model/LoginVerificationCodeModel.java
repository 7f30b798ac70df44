/*
 * Activity-scoped model that forwards the general and e-mail verification-code requests to the
 * login API service from the repository manager and returns its Observables as they are. The
 * repository manager arrives through the constructor, and the Gson and Application through field
 * injection.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginVerificationCodeContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginVerificationCodeModel extends BaseModel implements LoginVerificationCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginVerificationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both fields are nulled, so the model must not be used
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<String>> getVerificationCode(Map<String, Object> headers, Map<String, Object> queries) {
        // The service is looked up through the repository manager on each call rather than held in
        // a field, and the headers and queries are passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class)
                .getVerificationCode(headers, queries);
    }

    @Override
    public Observable<ResponseVo<String>> getEmailVerificationCode(Map<String, Object> headers, Map<String, Object> queries) {
        // Takes the same maps in the same order as the general request; only the service method
        // differs.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class)
                .getEmailVerificationCode(headers, queries);
    }
}
