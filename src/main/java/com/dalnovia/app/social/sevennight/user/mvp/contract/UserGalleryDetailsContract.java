/*
 * Declares the view and model roles for gallery details. Two model requests take parameter maps
 * and both emit a UserGalleryDetailsEntity, which the view receives; the view can also show a
 * no-auth dialog with a message.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserGalleryDetailsEntity;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface UserGalleryDetailsContract {

    interface View extends IView {
        void onHasLoadUrl(@NotNull UserGalleryDetailsEntity details);

        void onShowNoAuthDialog(@NotNull String msgText);

    }


    interface Model extends IModel {


        Observable<ResponseVo<UserGalleryDetailsEntity>> requestUserImages(@NotNull Map<String,Object> params);

        /**
         * Shares its result type with requestUserImages, so the one view callback serves both
         * requests.
         */
        Observable<ResponseVo<UserGalleryDetailsEntity>> requestUserDateImages(@NotNull Map<String,Object> params);
    }
}
