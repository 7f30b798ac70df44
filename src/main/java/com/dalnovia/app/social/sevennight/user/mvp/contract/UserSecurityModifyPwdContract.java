/*
 * Declares an empty view and a model call that sends a password change from a parameter map,
 * returning a ResponseVo with no payload.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface UserSecurityModifyPwdContract {

    interface View extends IView {
    }


    interface Model extends IModel {


        Observable<ResponseVo<Void>> requestUserModifyPwd(@NotNull Map<String, Object> param);
    }

}
