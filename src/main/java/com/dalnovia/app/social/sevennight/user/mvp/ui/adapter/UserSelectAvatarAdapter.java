/*
 * Shows a grid of avatar images loaded from each entry's label URL. A tap clears every entry's
 * flag, marks only the tapped entry, passes its URL to the view and rebinds the whole list.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSelectAvatarContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserSelectAvatarEntity;

import java.util.List;

public class UserSelectAvatarAdapter extends BaseQuickAdapter<UserSelectAvatarEntity, BaseViewHolder> {
    private UserSelectAvatarContract.View mRootView;

    public UserSelectAvatarAdapter(UserSelectAvatarContract.View rootView, int layoutResId, List<UserSelectAvatarEntity> data) {
        super(layoutResId, data);
        mRootView = rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSelectAvatarEntity item) {
        ImageView img = helper.getView(R.id.item_user_select_avatar);
        Glide.with(helper.itemView.getContext()).load(item.getLabel()).into(img);
        // Selected avatars draw fully opaque (alpha 255 of 255), and the others at 100, about 39%.
        if (item.isSelected())
            img.setImageAlpha(255);
        else img.setImageAlpha(100);
        img.setOnClickListener(v -> {
            for (UserSelectAvatarEntity entity : getData()) {
                entity.setSelected(false);
            }
            item.setSelected(true);
            mRootView.setSelectIconUrl(item.getLabel());
            // A full refresh is needed because the previously selected row, wherever it is, must
            // redraw at the lower alpha.
            notifyDataSetChanged();
        });
    }
}
