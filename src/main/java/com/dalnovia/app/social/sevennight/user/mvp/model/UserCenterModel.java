/*
 * Groups the user-center network calls: setting the profile banner, fetching share entries,
 * fetching a user's apply info and logging out. Every call fetches the user API service from the
 * repository manager and returns its Observable without subscribing to it or transforming it.
 * Dagger fills the constructor argument and the two fields, and onDestroy nulls those fields after
 * the parent's teardown.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserCenterContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.ShareEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserCenterModel extends BaseModel implements UserCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public UserCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Unlike getApplyUserInfo, this call first runs the map through RequestChanger.convertToBody
     * and sends that result, so the two calls take their parameters in different forms.
     */
    @Override
    public Observable<ResponseVo<Void>> requestSetUserBanner(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .visitUserSetBg(RequestChanger.convertToBody(map));
    }

    @Override
    public Observable<ResponseVo<List<ShareEntity>>> getShare() {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .getShare();
    }

    @Override
    public Observable<ResponseVo<UserInfoEntity>> getApplyUserInfo(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .getUserApplyInfo(map);
    }

    /**
     * Only returns the server's reply; this class clears no local session state.
     */
    @Override
    public Observable<ResponseVo<String>> logout() {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .logout();
    }
}
