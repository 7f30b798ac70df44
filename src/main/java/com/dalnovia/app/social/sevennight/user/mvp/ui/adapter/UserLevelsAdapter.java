/*
 * Binds membership level rows: each row shows the level's price and a label built from its name,
 * and switches the crown icon, background and label color by whether the level is selected.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserLevelEntity;

import java.util.List;

public class UserLevelsAdapter extends BaseQuickAdapter<UserLevelEntity.LevelBean, BaseViewHolder> {
    public UserLevelsAdapter(int layoutResId, List<UserLevelEntity.LevelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLevelEntity.LevelBean item) {
        // The money value is shown through String.valueOf, without any formatting.
        helper.setText(R.id.item_user_deposit_count_tv, String.valueOf(item.getMoney()));
        TextView content = helper.getView(R.id.item_user_deposit_right_name_tv);
        content.setText("开通" + item.getName() + "会员");
        ViewGroup container = helper.getView(R.id.item_user_deposit_container);
        ImageView imgLeft = helper.getView(R.id.item_user_deposit_tag_img);
        ImageView imgMain = helper.getView(R.id.item_user_deposit_bg_img);
        // Selection state drives only the two drawables and the label color, and the colors are
        // opaque ARGB literals.
        if (item.isSelected()) {
            imgLeft.setBackgroundResource(R.drawable.ic_tiara_1);
            imgMain.setBackgroundResource(R.drawable.round_8_top_f78361_bottom_f54b64);
            content.setTextColor(0xFFFFFFFF);
        } else {
            imgLeft.setBackgroundResource(R.drawable.ic_tiara_0);
            imgMain.setBackgroundResource(R.drawable.round_8_top_626d84_bottom_404a5d);
            content.setTextColor(0xFF737E95);
        }
    }
}
