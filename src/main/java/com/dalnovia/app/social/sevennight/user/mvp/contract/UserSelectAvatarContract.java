/*
 * Declares a model call that sends avatar options from a parameter map and emits a
 * UserAvatarEntity. The view receives a nullable list of avatar strings and a nullable selected
 * icon.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserAvatarEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserSelectAvatarContract {

    interface View extends IView {
        void onHasLoadAvatarData(@Nullable List<String> avatars);

        void setSelectIconUrl(@Nullable String icon);
    }


    interface Model extends IModel {

        Observable<ResponseVo<UserAvatarEntity>> requestUserOptionAvatar(@NotNull Map<String, Object> param);

    }

}
