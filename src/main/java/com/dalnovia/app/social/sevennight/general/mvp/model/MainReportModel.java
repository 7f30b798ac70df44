/*
 * Sends a user report to the server for an activity-scoped component. Dagger builds the model
 * through its constructor, which hands the repository manager to BaseModel, and then fills the
 * Gson and Application fields. requestReport uses only the inherited repository manager, not those
 * fields.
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
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReportContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainReportModel extends BaseModel implements MainReportContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references, so neither field may be
     * read after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Wraps the map with RequestChanger.convertToBody and returns postUserReport's Observable
     * unchanged; its Void payload carries no data.
     */
    @Override
    public Observable<ResponseVo<Void>> requestReport(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).postUserReport(RequestChanger.convertToBody(data));
    }
}
