/*
 * Binds FeedbackEntity posts into rows: tag, title, content, date, like and comment counts, a like
 * checkbox and an image grid. isShowMoreAction toggles the more button and the comment-count area.
 * The root view from setRootView handles clicks on those two. Like clicks go to the
 * ICommentExtraPresenter passed to the three-argument constructor. A like click both posts to the
 * presenter and flips the entity's like flag and count in place before the list redraws.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.adapter.ShowImgAdapter;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackEntity;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.ICommentExtraPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackEntity, BaseViewHolder> {
    /**
     * Defaults to false, which hides the more button and the comment-count area.
     */
    private boolean isShowMoreAction;
    /**
     * Set only by the three-argument constructor; like clicks call it, so a list whose rows have
     * the like checkbox needs that constructor.
     */
    private ICommentExtraPresenter mPresenter;
    private MainFeedbackContract.View mRootView;

    public FeedbackAdapter(int layoutResId, @Nullable List<FeedbackEntity> data) {
        super(layoutResId, data);
    }

    public FeedbackAdapter(int layoutResId, @Nullable List<FeedbackEntity> data,ICommentExtraPresenter presenter) {
        this(layoutResId,data);
        mPresenter = presenter;
    }

    public void setRootView(MainFeedbackContract.View rootView) {
        this.mRootView = rootView;
    }

    public void setIsShowMoreAction(boolean isShowMoreAction) {
        this.isShowMoreAction = isShowMoreAction;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackEntity item) {
        ImageView moreIv = helper.getView(R.id.item_feedback_more_tv);

        TextView tagNameTv = helper.getView(R.id.item_feedback_tag_tv);
        TextView titleTv = helper.getView(R.id.item_feedback_title_tv);
        TextView contentTv = helper.getView(R.id.item_feedback_content_tv);

        ViewGroup commentCountContainer = helper.getView(R.id.item_feedback_comment_count_container);
        // The listener is attached whether or not isShowMoreAction is set; a hidden container
        // simply receives no clicks.
        commentCountContainer.setOnClickListener(v -> {
            mRootView.requestGetUserHasAuth(4,item);
        });

        if(isShowMoreAction) {
            moreIv.setVisibility(View.VISIBLE);
            commentCountContainer.setVisibility(View.VISIBLE);

            moreIv.setOnClickListener(v -> {
                mRootView.showMoreAction(item.getId());
            });

        } else {
            moreIv.setVisibility(View.GONE);
            commentCountContainer.setVisibility(View.GONE);
        }

        // addtime is parsed with the 'yyyy-MM-dd HH:mm:ss' pattern, then formatted for display by
        // DateUtils.getFormDate.
        helper.setText(R.id.item_feedback_date_tv, DateUtils.getFormDate(DateUtils.switchDate(item.getAddtime(),"yyyy-MM-dd HH:mm:ss")));

        tagNameTv.setText(item.getTagname());
        titleTv.setText(item.getTitle());
        contentTv.setText(item.getContent());

        // setTextOrGone runs after the plain setText calls, so it has the final say on each view's
        // text and visibility.
        UIUserHelper.setTextOrGone(tagNameTv, item.getTagname());
        UIUserHelper.setTextOrGone(titleTv, item.getTitle());
        UIUserHelper.setTextOrGone(contentTv, item.getContent());
        TextView likeCountTv = helper.getView(R.id.item_feedback_like_count_tv);

        likeCountTv.setText(String.valueOf(item.getLikecount()));

        helper.setText(R.id.item_feedback_comment_count_tv,item.getCommentcount()+"");

        CheckBox likeCb = helper.getView(R.id.item_main_feedback_like);
        // The checkbox state is read from the entity, so a recycled row shows this item's like
        // state and not the previous item's.
        helper.setChecked(R.id.item_main_feedback_like,item.isMylike());
        likeCb.setOnClickListener(v -> {
            // The request is sent first, and the local flip below does not wait for its result.
            // Example: likecount 5 with mylike false becomes 6 and true; a second click returns it
            // to 5 and false.
            mPresenter.postFeelLike(item.getId());

            if(item.isMylike()) {
                item.setLikecount(item.getLikecount() -1);
                item.setMylike(false);
            } else {
                item.setLikecount(item.getLikecount() +1);
                item.setMylike(true);
            }

            // Redraws every row, which runs convert again and refreshes the count text and
            // checkbox from the updated entity.
            notifyDataSetChanged();
        });

        //图片
        RecyclerView photosRv = helper.getView(R.id.item_feedback_album_rv);
        ShowImgAdapter imgAdapter = UIUserHelper.createImgAdapter(item.getFeedbackalbum(), R.layout.item_app_img_share);
        // Type 2 is set with no host view, invite id or cover, unlike the type 1 grid in
        // DateAdapter.
        imgAdapter.setType(2);
        UIUserHelper.resizeGalleryRv(photosRv, imgAdapter,3);
    }
}
