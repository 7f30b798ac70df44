/*
 * Backs the deposit screen with four calls on the user API service: reading the user's level,
 * listing props, buying a level and reading the pay configuration. Each method fetches the service
 * from the repository manager and returns its Observable as is. Only the purchase sends data, a
 * body built from the caller's map by RequestChanger.convertToBody; the other three take no
 * arguments. Dagger fills the constructor argument and the two fields, and onDestroy clears the
 * fields.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDepositContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.PropsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserLevelEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserDepositModel extends BaseModel implements UserDepositContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public UserDepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both injected fields are null once this returns, so nothing may read them after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<UserLevelEntity>> requestLevel() {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .visitUserLevel();
    }

    @Override
    public Observable<ResponseVo<List<PropsEntity>>> requestPros() {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .visitProps();
    }

    /**
     * The map is not sent as given: RequestChanger.convertToBody turns it into what
     * visitUserBuyLevel receives, so its keys and values have to suit that converter.
     */
    @Override
    public Observable<ResponseVo<Void>> requestBuyLevel(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .visitUserBuyLevel(RequestChanger.convertToBody(map));
    }

    @Override
    public Observable<ResponseVo<String>> getPayConfig() {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .getPayConfig();
    }
}
