/*
 * Loads recommendations and a recommendation tip and adds or removes a follow for an
 * activity-scoped component, each by calling IGeneralAPIService through the inherited repository
 * manager. Dagger passes the repository manager to the constructor and injects Gson and
 * Application afterwards. None of the four request methods reads those two fields, and each
 * returns the service's Observable unchanged.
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
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReverseContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.RecommendEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainReverseModel extends BaseModel implements MainReverseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainReverseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after base cleanup; they stay null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the map as-is to visitReverseRecommend, whereas visitAddFollow wraps its map in a
     * body first.
     */
    @Override
    public Observable<ResponseVo<List<RecommendEntity>>> visitRecommendList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitReverseRecommend(map);
    }

    @Override
    public Observable<ResponseVo<Void>> visitAddFollow(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitAddFollow(RequestChanger.convertToBody(map));
    }

    /**
     * Hands the raw map to visitDelFollow without RequestChanger.convertToBody, so the service
     * declaration alone decides how the entries are sent.
     */
    @Override
    public Observable<ResponseVo<Void>> visitDelFollow(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitDelFollow(map);
    }

    @Override
    public Observable<ResponseVo<InterceptorTipEntity>> visitRecommendTip(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitReverseRecommendTip(map);
    }

}
