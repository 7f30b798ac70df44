/*
 * Declares a model call that submits feedback from a parameter map and a view callback that
 * removes an added gallery entry by position.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface UserFeedBackContract {

    interface View extends IView {


        void removeHasAddGallery(int position);
    }


    interface Model extends IModel {


        Observable<ResponseVo<Void>> requestUserAddFeedback(@NotNull Map<String, Object> params);

    }

}
