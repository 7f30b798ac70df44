package com.dalnovia.app.social.sevennight.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface SelectSecurityModeContract {
    interface View extends IView {

        /**
         * Takes no argument. The view only learns that the lock setup has finished.
         */
        void setPatternLockOver();
    }

    interface Model extends IModel {
        /**
         * The map is sent as headers and comes before the body, as in every login contract.
         */
        Observable<ResponseVo<String>> verifyPrivacy(Map<String, Object> headers, RequestBody paramsBody);

        Observable<ResponseVo<String>> setprivacy(Map<String, Object> headers, RequestBody paramsBody);
    }
}
