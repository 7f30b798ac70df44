/*
 * Binds membership rights rows, each showing a right's name plus the description and state of the
 * one level picked through setIndex. A right whose picked value is marked shown loads its imgtrue
 * image with an orange description; otherwise it loads imgfalse with a muted color.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserLevelEntity;
import com.socks.library.KLog;

import java.util.Arrays;
import java.util.List;

public class UserRightAdapter extends BaseQuickAdapter<UserLevelEntity.RightsBean, BaseViewHolder> {
    /**
     * Index into each right's value list. It starts at 0, so before setIndex is called the first
     * value is used; every item's list must hold more than index entries, or get throws.
     */
    private int index;

    public UserRightAdapter(int layoutResId, List<UserLevelEntity.RightsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Drawable resources, ordered by the numeric suffix in each name.
     */
    public static final List<Integer> ICONS = Arrays.asList(
            R.drawable.ic_card_0,
            R.drawable.ic_fold_1,
            R.drawable.ic_house_2,
            R.drawable.ic_compass_3,
            R.drawable.ic_mirror_4,
            R.drawable.ic_female_5,

            R.drawable.ic_timer_6,
            R.drawable.ic_img_7,
            R.drawable.ic_doc_8,
            R.drawable.ic_ear_9,
            R.drawable.ic_good_10,
            R.drawable.ic_id_11,

            R.drawable.ic_flash_12,
            R.drawable.ic_no_13,
            R.drawable.ic_bag_14,
            R.drawable.ic_moment_15,
            R.drawable.ic_wechat_16,
            R.drawable.ic_group_17,
            R.drawable.ic_group_17);

    /**
     * Only stores the index; rows already bound keep the old value until the caller notifies the
     * adapter.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLevelEntity.RightsBean item) {
        UserLevelEntity.RightsBean.ValueBean bean = item.getValue().get(index);
        helper.setText(R.id.item_right_name, item.getName());
        TextView tv = helper.getView(R.id.item_right_des);
        tv.setText(bean.getDes());
        ImageView img = helper.getView(R.id.item_right_img);
        // Logs the row's adapter position through KLog at error level on each bind.
        KLog.e(helper.getAdapterPosition());
        // The description color is read through ContextCompat from the item view's context, while
        // Glide loads the images with the adapter's mContext.
        if (bean.isShow()) {
            Glide.with(mContext).load(item.getImgtrue()).into(img);
            tv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.colorOrange));
        } else {
            Glide.with(mContext).load(item.getImgfalse()).into(img);
            tv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.colorPrimaryDark50));
        }
    }
}
