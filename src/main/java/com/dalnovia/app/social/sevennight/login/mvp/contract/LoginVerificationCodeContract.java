/*
 * Requests a verification code from either a general endpoint or an e-mail endpoint, and hands the
 * view only an int code, not the string payload.
 */
package com.dalnovia.app.social.sevennight.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginVerificationCodeContract {
    interface View extends IView {
        void getVeriCodeResult(int code);
    }

    interface Model extends IModel {
        /**
         * Both requests share one signature: headers first, then query parameters.
         */
        Observable<ResponseVo<String>> getVerificationCode(Map<String, Object> headers, Map<String, Object> queries);

        Observable<ResponseVo<String>> getEmailVerificationCode(Map<String, Object> headers, Map<String, Object> queries);
    }
}
