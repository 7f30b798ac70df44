/*
 * Supplies comment data for an activity-scoped feedback screen: listing, posting and deleting
 * comments each become one call on the general API service taken from the repository manager. The
 * resulting Observable is handed back without subscription or scheduling. Gson and Application are
 * field-injected after construction and nulled in onDestroy.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.IGeneralAPIService;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackCommentContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.CommentEntity;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainFeedbackCommentPresenter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainFeedbackCommentModel extends BaseModel implements MainFeedbackCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainFeedbackCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup the injected fields are null; nothing may read them past this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseVo<List<CommentEntity>>> visitCommentList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).visitCommentList(params);
    }

    /**
     * Sends the presenter's CommentBean object itself rather than a parameter map, so the service
     * interface decides how it is serialised.
     */
    @Override
    public Observable<ResponseVo<CommentEntity>> postComment(MainFeedbackCommentPresenter.CommentBean params) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).postComment(params);
    }

    @Override
    public Observable<ResponseVo<Void>> visitDelComment(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(IGeneralAPIService.class).delComment(params);
    }
}
