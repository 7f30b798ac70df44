/*
 * Declares the view and model sides for listing follow entries and deleting one. The model builds
 * both requests from key-value parameter maps, and the view receives the loaded list or a position
 * to act on.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.FollowBlockEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MyFavoriteContract {

    interface View extends IView {
        void onHasLoadFollowData(@NotNull List<FollowBlockEntity> followBlocks);
        void requestDelFollow(int position);
    }

    interface Model extends IModel {
        Observable<ResponseVo<List<FollowBlockEntity>>> requestFollow(@NotNull Map<String,Object> params);
        /**
         * Returns ResponseVo<Void>, so a successful call carries no payload beyond the wrapper.
         */
        Observable<ResponseVo<Void>> visitDelFollow(@NotNull Map<String,Object> params);
    }

}
