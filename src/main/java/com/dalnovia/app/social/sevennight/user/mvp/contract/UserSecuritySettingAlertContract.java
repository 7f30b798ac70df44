/*
 * Declares a model call that sets a push option from a parameter map and emits an Integer. The
 * view receives that value and must treat it as possibly null.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserSecuritySettingAlertContract {

    interface View extends IView {

        void onHasSetPush(@Nullable Integer isPush);
    }


    interface Model extends IModel {

        Observable<ResponseVo<Integer>> requestUserOptionIsPush(@NotNull Map<String, Object> param);
    }

}
