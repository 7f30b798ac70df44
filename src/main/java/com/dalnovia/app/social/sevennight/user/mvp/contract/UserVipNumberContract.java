/*
 * Declares a model call that loads a UserVipNumberEntity from a parameter map, and a view that
 * receives its LogsBean list, possibly null, with a flag marking a pull-to-refresh load.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserVipNumberEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface UserVipNumberContract{

    interface View extends IView {

        void onHasLoadData(@org.jetbrains.annotations.Nullable List<UserVipNumberEntity.LogsBean> datas, boolean isPullToRefresh);


    }

    interface Model extends IModel {


        Observable<ResponseVo<UserVipNumberEntity>> requestVipNumber(@NotNull Map<String,Object> params);

    }
}
