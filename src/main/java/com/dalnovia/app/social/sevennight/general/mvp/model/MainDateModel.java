/*
 * Serves one fragment-scoped screen by forwarding each contract call to the general API service
 * obtained from the repository manager and returning its Observable untouched; subscription and
 * threading are the caller's job. Gson and Application arrive by field injection after the
 * constructor and are nulled in onDestroy.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.RequestChanger;
import com.dalnovia.app.social.sevennight.general.IGeneralAPIService;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainDateContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.DateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MainDateModel extends BaseModel implements MainDateContract.Model {
    /**
     * Package-private so MainDateModel_MembersInjector can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainDateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first; the injected fields are null afterwards, so they must not be read
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<List<DateEntity>>> visitInvitation(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitInvitation(params);
    }

    /**
     * Unlike visitInvitation, which hands its map straight to the service, this method and
     * visitSendPageMsg wrap the map with RequestChanger.convertToBody before the call.
     */
    @Override
    public Observable<ResponseVo<InterceptorTipEntity>> visitSignUp(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitSignUp(RequestChanger.convertToBody(params));
    }

    @Override
    public Observable<ResponseVo<Void>> visitSendPageMsg(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitSendPageMsg(RequestChanger.convertToBody(params));
    }
}
