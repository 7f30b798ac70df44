package com.dalnovia.app.social.sevennight.user.mvp.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserBlocksContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.BlockEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;

import java.util.List;

/**
 * Binds each blocked-user row and handles its action button, which reports the row's user to the
 * screen through postBlack and then drops the row from the list. The screen passed in is used only
 * by the button.
 */
public class BlockAdapter extends BaseQuickAdapter<BlockEntity, BaseViewHolder> {
    private UserBlocksContract.View mRootView;


    public BlockAdapter(UserBlocksContract.View rootView, int layoutResId, List<BlockEntity> data) {
        super(layoutResId, data);
        mRootView = rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BlockEntity item) {

        ImageView img = ((ImageView) helper.getView(R.id.item_user_block_avatar));
        Glide
                .with(helper.itemView.getContext())
                .load(item.getAvatarimg())
                .into(img);


        helper.setText(R.id.item_user_block_name, item.getNickname());
        // The sex field must be a numeric string, or parseInt throws NumberFormatException.
        helper.setBackgroundRes(R.id.item_user_block_sex_tag, UIUserHelper.switchToSex(Integer.parseInt(item.getSex())));
        // Description is the age from the birthday, an age suffix and the city.
        helper.setText(R.id.item_user_block_desc, DateUtils.getAge(item.getBirthday()) + "岁 " + item.getCitystr());


        ((Button) helper.getView(R.id.item_user_block_action_btn)).setOnClickListener(view -> {
            // The position is read at click time, not at bind time, because rows shift after
            // removals.
            int position = helper.getAdapterPosition();
            // A negative position means the row is no longer in the adapter, so the click is
            // ignored rather than removing the wrong item.
            if (position < 0) {
                return;
            }
            // The id is parsed from a string and must be numeric.
            mRootView.postBlack(Integer.parseInt(item.getId()));
            remove(position);
        });


    }
}
