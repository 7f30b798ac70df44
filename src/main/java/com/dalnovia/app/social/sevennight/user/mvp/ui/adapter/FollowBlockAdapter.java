package com.dalnovia.app.social.sevennight.user.mvp.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.EventBusReverseEntity;
import com.dalnovia.app.social.sevennight.user.mvp.contract.MyFavoriteContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.FollowBlockEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds each followed-user row with name, avatar, a sex background and an age, height, weight and
 * city line. Its action button asks the screen to delete the follow through requestDelFollow,
 * removes the row, and then posts a "refresh_reverse" event. The screen passed in is used only by
 * that button.
 */
public class FollowBlockAdapter extends BaseQuickAdapter<FollowBlockEntity, BaseViewHolder> {
    private MyFavoriteContract.View mRootView;


    public FollowBlockAdapter(MyFavoriteContract.View rootView, int layoutResId, List<FollowBlockEntity> data) {
        super(layoutResId, data);
        mRootView = rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FollowBlockEntity item) {

        ((TextView) helper.getView(R.id.user_fb_name_tv)).setText(item.getNickname());

        // Glide loads the avatar asynchronously with the row's context, so a recycled row gets the
        // new image once it loads.
        ImageView img = ((ImageView) helper.getView(R.id.user_fb_avatar_img));
        Glide
                .with(helper.itemView.getContext())
                .load(item.getAvatarimg())
                .into(img);

        ((ImageView) helper.getView(R.id.user_fb_avatar_img)).setBackgroundResource(UIUserHelper.switchToSex(Integer.parseInt(item.getSex())));

        ((TextView) helper.getView(R.id.user_fb_desc_tag)).setText(DateUtils.getAge(item.getBirthday()) + "岁" + item.getHeight() + "cm " + item.getWeight() + "kg " + item.getCitystr());


        ((Button) helper.getView(R.id.user_fb_action_btn)).setOnClickListener(view -> {

            // The position is read at click time because earlier removals shift the rows.
            int position = helper.getAdapterPosition();
            // A negative position means the row has left the adapter, so nothing is sent or
            // removed.
            if (position < 0) {
                return;
            }
            // The user id must be a numeric string, or parseInt throws before any removal.
            mRootView.requestDelFollow(Integer.parseInt(item.getUserid()));
            remove(position);
            // Posted on the default EventBus after the row is gone, so any subscriber to
            // "refresh_reverse" can reload its own view of the follows.
            EventBus.getDefault().post(new EventBusReverseEntity("refresh_reverse"));

        });


    }
}
