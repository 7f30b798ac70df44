/*
 * Declares the view and model roles for fetching a list of block entries with no parameters and
 * handing that list to the view, plus a position-based callback on the view.
 */
package com.dalnovia.app.social.sevennight.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.BlockEntity;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UserBlocksContract {

    interface View extends IView {
        void onHasLoadBlockData(@NotNull List<BlockEntity> blocks);

        void postBlack(int position);
    }


    interface Model extends IModel {
        Observable<ResponseVo<List<BlockEntity>>> visitGetBlock();
    }
}
