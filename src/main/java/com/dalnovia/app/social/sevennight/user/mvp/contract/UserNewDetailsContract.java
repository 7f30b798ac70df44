/*
 * Declares the view and model roles for a user details screen that also handles gallery images.
 * The model loads user info and tags, adds a friend and sets a block, each from a parameter map.
 * The view receives the info, the tags, a gallery position and image URLs for a given ImageView.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import android.widget.ImageView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserNewDetailsContract {

    interface View extends IView {
        void onLoadUserInfo(@NotNull UserInfoEntity entity);

        /**
         * Takes UserDetailsTagEntity although the model emits UserTagsEntity, so results need
         * converting; the list may be null.
         */
        void onLoadUserTags(@Nullable List<UserDetailsTagEntity> userInfo);

        void onLoadGalleryTag(int pos);

        void onHasLoadUrl(@NotNull ImageView imageView, @NotNull List<String> urls, int pos);

        /**
         * Takes the same ImageView and position that onHasLoadUrl receives, plus a user id.
         */
        void requestTrueGalleryUrl(@NotNull ImageView imageView, int pos, @NotNull String userId);
    }

    interface Model extends IModel {
        Observable<ResponseVo<UserInfoEntity>> requestUserInfo(@NotNull Map<String, Object> param);

        Observable<ResponseVo<List<UserTagsEntity>>> requestUserInfoForTags(@NotNull Map<String, Object> param);

        Observable<ResponseVo<InterceptorTipEntity>> requestAddFriend(@NotNull Map<String, Object> param);

        Observable<ResponseVo<Integer>> requestSetBlock(@NotNull Map<String, Object> param);
    }

}
