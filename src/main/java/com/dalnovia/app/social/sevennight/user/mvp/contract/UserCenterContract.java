/*
 * Declares the view and model roles for a user center screen. The model fetches user info from a
 * parameter map, logs out, loads share entries and sets a banner, each as an RxJava Observable of
 * ResponseVo. The view shows or hides a circular loading indicator and receives the user info,
 * together with a parameter map, and the share list.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.ShareEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface UserCenterContract {

    interface View extends IView {
        void hideCircleLoading();

        void showCircleLoading();

        void onResume();

        void onShowApplyInfo(@NotNull UserInfoEntity userInfo, @NotNull Map<String, Object> params);

        void setShareEntity(@NotNull List<ShareEntity> shareEntityList);
    }


    interface Model extends IModel {
        Observable<ResponseVo<UserInfoEntity>> getApplyUserInfo(@NotNull Map<String, Object> param);

        Observable<ResponseVo<String>> logout();

        Observable<ResponseVo<List<ShareEntity>>> getShare();

        Observable<ResponseVo<Void>> requestSetUserBanner(@NotNull Map<String, Object> param);

    }

}
