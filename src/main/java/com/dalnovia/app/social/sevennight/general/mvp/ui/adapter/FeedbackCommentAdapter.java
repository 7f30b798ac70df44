/*
 * Binds CommentEntity rows with avatar, level badge, name, content and date, and offers delete
 * only on the signed-in user's own comments. Delete clicks go to the root view with the comment id
 * and the row's current adapter position. insertItem and removeItem let the screen update the list
 * after a comment is added or deleted.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackCommentContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.CommentEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.socks.library.KLog;

import java.util.List;

public class FeedbackCommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {
    private MainFeedbackCommentContract.View mRootView;

    public FeedbackCommentAdapter(MainFeedbackCommentContract.View rootView,int layoutResId, @Nullable List<CommentEntity> data) {
        super(layoutResId, data);
        mRootView = rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        ImageView avatarImg = helper.getView(R.id.item_feedback_comment_avatar_img);

        TextView deleteTv = helper.getView(R.id.item_feedback_comment_delete_tv);

        // 只有自己的评论可以删除
        boolean isMe = TextUtils.equals(item.getUserid(), GlobalInfoCenter.getInstance().getUserInfo().getUserId());
        if(isMe) {
            deleteTv.setVisibility(View.VISIBLE);
        } else {
            deleteTv.setVisibility(View.GONE);
        }


        deleteTv.setOnClickListener(v -> {
            KLog.e();
            // getAdapterPosition is read at click time, so it reflects moves made since binding;
            // it is -1 once the row is no longer in the adapter.
            mRootView.delComment(item.getId(),helper.getAdapterPosition());
        });


        //头像等级标识
        Glide.with(helper.itemView.getContext())
                .load(item.getAvatarimg())
                .into(avatarImg);
        // level and sex are strings parsed as int, and a non-numeric value throws; the badge shows
        // only when sex is not 0.
        helper.setBackgroundRes(R.id.item_feedback_comment_level_img, UIUserHelper.switchToLevel(Integer.parseInt(item.getLevel())));
        UIUserHelper.setViewOrGone(helper.getView(R.id.item_feedback_comment_level_img),Integer.parseInt(item.getSex())!=0);

        helper.setText(R.id.item_feedback_comment_name_tv,item.getNickname());
        helper.setText(R.id.item_feedback_comment_content_tv,item.getContent());
        helper.setText(R.id.item_feedback_comment_date_tv,DateUtils.getFormDate(DateUtils.switchDate(item.getAddtime(),"yyyy-MM-dd HH:mm:ss")));
    }

    public void insertItem(CommentEntity entity){
        // Inserts at the top of the list and redraws every row, with no per-item animation.
        getData().add(0, entity);
        notifyDataSetChanged();
    }
    public void removeItem(int position) {
        // Delegates to the base adapter's remove for this position.
        remove(position);
    }

}
