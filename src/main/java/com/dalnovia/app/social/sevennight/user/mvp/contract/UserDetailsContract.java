/*
 * Declares the view and model roles for a user details screen. The model loads user info and tags
 * from parameter maps, sends an add-friend request and sets a block, and the view receives the
 * info and a list of tag entities.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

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

public interface UserDetailsContract {

    interface View extends IView {
        void onLoadUserInfo(@NotNull UserInfoEntity entity);

        /**
         * Takes UserDetailsTagEntity while the model emits UserTagsEntity, so results must be
         * converted before reaching the view; the list may be null.
         */
        void onLoadUserTags(@Nullable List<UserDetailsTagEntity> userInfo);
    }

    interface Model extends IModel {
        Observable<ResponseVo<UserInfoEntity>> requestUserInfo(@NotNull Map<String, Object> param);

        Observable<ResponseVo<List<UserTagsEntity>>> requestUserInfoForTags(@NotNull Map<String, Object> param);

        Observable<ResponseVo<InterceptorTipEntity>> requestAddFriend(@NotNull Map<String, Object> param);

        Observable<ResponseVo<Integer>> requestSetBlock(@NotNull Map<String, Object> param);
    }

}
