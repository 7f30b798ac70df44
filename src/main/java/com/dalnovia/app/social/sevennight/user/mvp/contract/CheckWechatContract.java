/*
 * Defines the view and model roles for loading a string configuration through an RxJava Observable
 * wrapped in ResponseVo.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;

import io.reactivex.Observable;

public interface CheckWechatContract {

    interface View extends IView {
        /**
         * May receive null, so implementations must check before using the string.
         */
        void onHasLoadWXInfo(@org.jetbrains.annotations.Nullable String config);

    }

    interface Model extends IModel {
        Observable<ResponseVo<String>> requestGetConfig();

    }

}
