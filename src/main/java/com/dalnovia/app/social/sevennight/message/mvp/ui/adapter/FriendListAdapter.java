/*
 * Fills each friend row with an avatar loaded through Glide, the nickname, a sex icon and an age
 * line. It also registers the avatar and the remove text as child views, whose taps the adapter
 * reports to its child-click listener rather than as item clicks.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.FriendInfoEntity;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.dalnovia.app.social.vectorcore.utils.GlideUtils;

import java.util.List;

/**
 * 好友列表Adapter
 */
public class FriendListAdapter extends BaseQuickAdapter<FriendInfoEntity, BaseViewHolder> {
    /**
     * Built once in the constructor and shared by every row; getRoundOptions receives
     * ic_avatar_0_4 for both of its drawable arguments.
     */
    private RequestOptions options;
    public FriendListAdapter(int layoutResId, List<FriendInfoEntity> data) {
        super(layoutResId, data);
        options= GlideUtils.getRoundOptions(R.drawable.ic_avatar_0_4,R.drawable.ic_avatar_0_4);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendInfoEntity item) {
        ImageView itemAvatar = helper.getView(R.id.item_my_friend_avatar);
        Glide.with(helper.itemView.getContext()).load(item.avatarimg).apply(options).into(itemAvatar);
        helper.setText(R.id.item_my_friend_nickname, item.nickname);
        // A sex of 0 shows the girl icon and 1 the boy icon; any other value leaves whatever image
        // the view already holds.
        if (item.sex==0) {
            ImageView item_my_friend_sex_iv=helper.getView(R.id.item_my_friend_sex_iv);
            item_my_friend_sex_iv.setImageResource(R.drawable.girl);
        }else if (item.sex==1) {
            ImageView item_my_friend_sex_iv=helper.getView(R.id.item_my_friend_sex_iv);
            item_my_friend_sex_iv.setImageResource(R.drawable.boy);
        }
        StringBuffer sb = new StringBuffer(50);
        // Age is appended only for a non-empty birthday, for example age 25 gives "25岁 ".
        // Otherwise the info text is set to an empty string.
        if (!TextUtils.isEmpty(item.birthday)) {
            sb.append(DateUtils.getAge(item.birthday) + "岁 ");
        }
        helper.setText(R.id.item_my_friend_info_tv, sb.toString());
        helper.addOnClickListener(R.id.item_my_friend_avatar);
        helper.addOnClickListener(R.id.item_my_friend_remove_tv);
    }

}
