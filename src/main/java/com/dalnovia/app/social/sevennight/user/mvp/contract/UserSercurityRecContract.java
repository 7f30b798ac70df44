/*
 * Declares model calls that get and set the rec data from parameter maps, with the getter emitting
 * a UserInfoEntity. The view is told when loading has finished, with that entity, and when setting
 * has finished.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface UserSercurityRecContract {

    interface View extends IView {

        void onHasSetRecData();

        void onHasLoadRecData(@NotNull UserInfoEntity userInfo);
    }


    interface Model extends IModel {
        Observable<ResponseVo<UserInfoEntity>> requestUserGetRec(@NotNull Map<String, Object> param);

        Observable<ResponseVo<Void>> requestUserSetRec(@NotNull Map<String, Object> param);

    }

}
