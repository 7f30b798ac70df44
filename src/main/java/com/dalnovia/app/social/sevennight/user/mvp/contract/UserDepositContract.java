/*
 * Declares the view and model roles for loading props, a pay configuration string and level data,
 * and for buying a level with a parameter map. Each model call returns an RxJava Observable of
 * ResponseVo.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.PropsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserLevelEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserDepositContract {

    interface View extends IView {

        void onHasLoadUserProsData(@Nullable List<PropsEntity> props);
         void onSavePayConfig(@Nullable String config);

        /**
         * Takes wealth as a plain int, so unlike the nullable list and config callbacks this value
         * has no null state.
         */
        void onHasChangeDeposit(int wealth);

        /**
         * Receives the level and rights lists separately, both nested types of UserLevelEntity,
         * which is what requestLevel emits.
         */
        void onHasLoadUserLevelData(List<UserLevelEntity.LevelBean> levelList, List<UserLevelEntity.RightsBean> rightsList);
    }


    interface Model extends IModel {
        public Observable<ResponseVo<List<PropsEntity>>> requestPros();

        public Observable<ResponseVo<Void>> requestBuyLevel(@NotNull Map<String, Object> param);
        Observable<ResponseVo<String>>  getPayConfig();

        Observable<ResponseVo<UserLevelEntity>> requestLevel();
    }

}
