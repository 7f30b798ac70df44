/*
 * Acts as the data layer for one activity-scoped screen, turning each contract call into a single
 * Retrofit call. Every method obtains an API service interface from the injected repository
 * manager and returns that service's Observable without transforming, subscribing to or scheduling
 * it. The Gson and Application fields are filled by field injection after construction and cleared
 * in onDestroy, so neither may be used once the model is destroyed.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.RequestChanger;
import com.dalnovia.app.social.sevennight.general.IGeneralAPIService;
import com.dalnovia.app.social.sevennight.general.mvp.contract.HomeContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.UpgradeInfo;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;
import com.dalnovia.app.social.sevennight.message.IMessageAPIService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Package-private rather than private because HomeModel_MembersInjector, in the same package,
     * assigns it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup before nulling the injected fields; afterwards mGson and mApplication
     * are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The parameter map goes to the login service as it is, while postHungMsg below first converts
     * its map with RequestChanger.convertToBody; the service interface decides how each is
     * encoded.
     */
    @Override
    public Observable<ResponseVo<IMTokenEntity>> visitIMToken(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).visitIMToken(params);
    }

    @Override
    public Observable<ResponseVo<UpgradeInfo>> checkUpgrade(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).checkUpgradeVerion(body);
    }

    @Override
    public Observable<ResponseVo<String>> uploadFile(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).uploadFile(file);
    }

    @Override
    public Observable<ResponseVo<String>> checkUploadFileStatus() {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).checkUploadStatus();
    }

    /**
     * Uses the message service rather than the general one that the upload calls use.
     */
    @Override
    public Observable<ResponseVo<String>> postHungMsg(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(IMessageAPIService.class).postHungMsg(RequestChanger.convertToBody(params));
    }
}
