/*
 * Declares contracts for a feedback comment list. The model loads comments from a parameter map,
 * posts a comment using the presenter's CommentBean, and deletes by parameter map. The view
 * callbacks carry back the loaded list, the created comment or the adapter position of a removed
 * row.
 */
package com.dalnovia.app.social.sevennight.general.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.CommentEntity;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainFeedbackCommentPresenter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MainFeedbackCommentContract {
    interface View extends IView {
        void onHasLoadData(List<CommentEntity> commentEntities);

        /**
         * 发送评论的回调
         *
         * @param commentEntity
         */
        void onSendComment(CommentEntity commentEntity);

        /**
         * 删除评论
         */
        void delComment(int commentId, int adapterPosition);

        /**
         * 删除评论的回调
         *
         * @param adapterPosition
         */
        void onDelComment(int adapterPosition);
    }

    interface Model extends IModel{
        Observable<ResponseVo<List<CommentEntity>>> visitCommentList(Map<String, Object> params);

        /**
         * Takes the presenter's nested CommentBean rather than a map, unlike the other two model
         * calls, and returns the created comment.
         */
        Observable<ResponseVo<CommentEntity>> postComment(MainFeedbackCommentPresenter.CommentBean commentBean);

        /**
         * Returns Void, so the view only learns through onDelComment which adapter row to drop.
         */
        Observable<ResponseVo<Void>> visitDelComment(Map<String, Object> params);
    }
}
