/*
 * Declares the view and model roles for editing a user profile. The model loads tag data from a
 * parameter map and posts a UserDocEntity. The view shows the selected tags, the loaded tag list
 * and a loading indicator.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.customview.helper.ModifyInfoDialogHelper;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDocEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsNewEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserDocContract {

    interface View extends IView {
        /**
         * Receives tag text and tag ids as two separate non-null strings.
         */
        void onSelectTags(@NotNull String tags, @NotNull String tagIds);

        void onLoadUserTags(@Nullable List<UserDetailsTagEntity> datas);

        void hideCircleLoading();

        void showCircleLoading();

        /**
         * Annotated non-null, so callers may use the returned helper without a null check.
         */
        @NotNull
        ModifyInfoDialogHelper getModifyInfoDialogHelper();

    }


    interface Model extends IModel {

        Observable<ResponseVo<List<UserTagsNewEntity>>> requestUserInfoForTags(@NotNull Map<String, Object> param);

        Observable<ResponseVo<Void>> postUserDoc(@NotNull UserDocEntity userDocEntity);
    }

}
