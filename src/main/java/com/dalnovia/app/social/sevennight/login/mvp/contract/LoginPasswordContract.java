/*
 * Splits password login between two roles. The model returns login and token-refresh Observables
 * of wrapped login data. The view is told of one of three outcomes: success, a server failure
 * code, or a thrown error.
 */
package com.dalnovia.app.social.sevennight.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRespDataEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface LoginPasswordContract {
    interface View extends IView {
        void loginSucc(LoginRespDataEntity loginRespDataEntity);

        /**
         * Kept apart from loginException so that a failure the server reports with a code and
         * message can be handled differently from an error thrown on the way.
         */
        void loginFail(int code, String message);

        void loginException(Throwable e);
    }

    interface Model extends IModel {
        Observable<ResponseVo<LoginRespDataEntity>> login(Map<String, Object> headers, RequestBody body);

        /**
         * Refresh sends its second map as the query, while login sends a request body.
         */
        Observable<ResponseVo<LoginRespDataEntity>> refreshToken(Map<String, Object> headers, Map<String, Object> queries);
    }
}
