package com.dalnovia.app.social.sevennight.general.mvp.presenter;

/**
 * What a feedback row asks of the presenter behind it, wherever the row is shown (the feed and
 * the comment page).
 */
public interface ICommentExtraPresenter {

    /**
     * Likes the post, or takes the like back when it is already liked.
     */
    void postFeelLike(int id);
}
