/*
 * Binds one log entry to its row. The value gets a "次" suffix and a color chosen by its sign, the
 * title is the info text with the target ID added for some attr values, and the time shows
 * addtime.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserVipNumberEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;

import java.util.List;

public class UserVipNumberAdapter extends BaseQuickAdapter<UserVipNumberEntity.LogsBean, BaseViewHolder> {
    public UserVipNumberAdapter(int layoutResId, List<UserVipNumberEntity.LogsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVipNumberEntity.LogsBean item) {

        TextView textView = helper.getView(R.id.item_user_vip_number_numbers_tv);
        // When val is null, null is passed rather than the string "null次".
        UIUserHelper.setTextOrGone(textView, item.getVal() == null ? null : item.getVal() + "次");
        // Non-negative values use color56C9E2, and negative or missing values use colorFF7A7A. For
        // example, "3" shows "3次" in the first color and "-2" shows "-2次" in the second.
        if (item.getVal() != null && Integer.parseInt(item.getVal()) >= 0) {
            textView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color56C9E2));
        } else {
            textView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.colorFF7A7A));
        }

        // Attr "2" and "3" append " ID:" and the target ID, so info "x" with target 42 becomes "x
        // ID:42". Attr "1" and every other value show the info alone.
        switch (item.getAttr()) {
            case "1":
                UIUserHelper.setTextOrGone(helper.getView(R.id.item_user_vip_number_title_tv), item.getInfo());
                break;
            case "2":
            case "3":
                UIUserHelper.setTextOrGone(helper.getView(R.id.item_user_vip_number_title_tv), item.getInfo() + " ID:" + item.getTargetid());
                break;
            default:
                UIUserHelper.setTextOrGone(helper.getView(R.id.item_user_vip_number_title_tv), item.getInfo());

                break;
        }
        UIUserHelper.setTextOrGone(helper.getView(R.id.item_user_vip_number_time_tv), item.getAddtime());
    }
}
