/*
 * Backs an activity-scoped feedback screen by mapping each contract method to one call on the
 * general API service from the repository manager: the feedback list, the tag list and a like
 * action. Results come back as the service's own Observables, unsubscribed and unscheduled. Gson
 * and Application are field-injected after construction and cleared in onDestroy.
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
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackTagEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainFeedbackModel extends BaseModel implements MainFeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainFeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then the injected fields are dropped; reading them after this gives
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseVo<List<FeedbackEntity>>> visitFeedbackList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitFeedbackList(params);
    }

    @Override
    public Observable<ResponseVo<List<FeedbackTagEntity>>> visitFeedbackTagsList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitFeedbackTagsList(params);
    }

    /**
     * Only this method converts its map with RequestChanger.convertToBody; the two list calls pass
     * their maps to the service unchanged. Its response carries an Integer payload.
     */
    @Override
    public Observable<ResponseVo<Integer>> postFeelLike(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).postFeelLike(RequestChanger.convertToBody(params));
    }
}
