/*
 * Handles a password reset: the model posts a request body, and the view hears of success, a
 * failure code, or a thrown error.
 */
package com.dalnovia.app.social.sevennight.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface SetPasswordContract {
    interface View extends IView {
        void setPwSucc();

        /**
         * Gets only the code, with no message, unlike the login contract's failure callback.
         */
        void setPwFail(int code);

        void setPwThrowable(Throwable throwable);
    }

    interface Model extends IModel {
        Observable<ResponseVo<String>> resetPassword(Map<String, Object> headers, RequestBody requestBody);
    }
}
