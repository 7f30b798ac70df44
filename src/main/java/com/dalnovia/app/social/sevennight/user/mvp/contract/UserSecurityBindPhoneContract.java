/*
 * Declares a model that reads the bound phone as a string and sets it from a parameter map, and a
 * view that receives the phone, which may be null.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserSecurityBindPhoneContract {

    interface View extends IView {


        void onHasLoadBindPhone(@Nullable String phone);
    }


    interface Model extends IModel {


        Observable<ResponseVo<String>> requestGetUserBindPhone();

        Observable<ResponseVo<Void>> requestSetUserBindPhone(@NotNull Map<String, Object> params);

    }

}
