/*
 * Supplies the user-detail screen's network calls. Each request method looks up the
 * IUserAPIService Retrofit service through the repository manager inherited from BaseModel and
 * returns that call's Observable with no subscription here, leaving threading and error handling
 * to the caller. requestUserInfo and requestUserInfoForTags hand the parameter map straight to the
 * service, while requestAddFriend and requestSetBlock first turn it into a request body with
 * RequestChanger. onDestroy drops the injected Gson and Application, so later code must not rely
 * on those fields.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.RequestChanger;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment scope means that, within one fragment component that binds it, consumers share this
 * instance and its field values.
 */
@FragmentScope
public class UserNewDetailsModel extends BaseModel implements UserNewDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserNewDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<UserInfoEntity>> requestUserInfo(Map<String, Object> params) {
        // obtainRetrofitService is called on every request rather than kept in a field, so whether
        // the service object is reused is up to the repository manager.
        Observable<ResponseVo<UserInfoEntity>> observable = mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserInfo(params);
        return observable;
    }

    @Override
    public Observable<ResponseVo<List<UserTagsEntity>>> requestUserInfoForTags(Map<String, Object> params) {
        Observable<ResponseVo<List<UserTagsEntity>>> observable = mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserInfoTAGS(params);
        return observable;
    }

    @Override
    public Observable<ResponseVo<InterceptorTipEntity>> requestAddFriend(Map<String, Object> params) {
        // This endpoint takes a converted body rather than the raw map, unlike the two read calls
        // above.
        Observable<ResponseVo<InterceptorTipEntity>> observable = mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitAddFriend(RequestChanger.convertToBody(params));
        return observable;
    }

    @Override
    public Observable<ResponseVo<Integer>> requestSetBlock(Map<String, Object> params) {
        Observable<ResponseVo<Integer>> observable = mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitSetBlock(RequestChanger.convertToBody(params));
        return observable;
    }
}
