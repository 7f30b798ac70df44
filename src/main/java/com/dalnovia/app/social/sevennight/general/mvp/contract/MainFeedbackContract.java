/*
 * Declares contracts for a paged feedback list with topic tags. The model loads feedback entries
 * and tags from parameter maps and posts a like. The view gets pages with a refresh flag, paging
 * info and tag lists, and exposes request methods keyed by user id, feedback id and adapter
 * position for item actions.
 */
package com.dalnovia.app.social.sevennight.general.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackTagEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MainFeedbackContract {
    interface View extends IView {
        /**
         * The isRefresh flag lets the view tell a refreshed list apart from a later page.
         */
        void onHasLoadFB(List<FeedbackEntity> feedbacks, boolean isRefresh);

        /**
         * 更多操作
         *
         * @param adapterPosition
         */
        void showMoreAction(int adapterPosition);

        /**
         * The item is typed only as Object, so whatever handles it must check or cast it.
         */
        void requestGetUserHasAuth(int destUserId, Object item);

        /**
         * The loadCommentList flag lets one call either include or skip fetching the comment list.
         */
        void requestFeedbackList(int feedbackId, int destUserId, int position, boolean loadCommentList);

        /**
         * 当前分页信息
         *
         * @param currentPage 当前页
         * @param totalNum    总页
         */
        void setCurrentDiffPageInfo(int currentPage, int totalNum);

        /**
         * 反馈主题列表
         *
         * @param feedbackTagsEntities 后台获取到的主题列表
         */
        void onHasLoadFBTags(List<FeedbackTagEntity> feedbackTagsEntities);
    }

    interface Model extends IModel{
        Observable<ResponseVo<List<FeedbackEntity>>> visitFeedbackList(Map<String, Object> params);

        /**
         * Returns an Integer payload rather than Void, so the caller gets a number back after the
         * like.
         */
        Observable<ResponseVo<Integer>> postFeelLike(Map<String, Object> params);

        Observable<ResponseVo<List<FeedbackTagEntity>>> visitFeedbackTagsList(Map<String, Object> params);
    }
}
