/*
 * Binds one props entry to its item view: the count goes to the diamond text, the money is shown
 * as a "¥" price, and the background switches on the entry's selected flag.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.PropsEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class UserSelectPropsAdapter extends BaseQuickAdapter<PropsEntity, BaseViewHolder> {

    public UserSelectPropsAdapter(int layoutResId, List<PropsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropsEntity item) {

        TextView tv_diamond = helper.getView(R.id.item_deposit_invest_diamond);
        TextView tv_cash = helper.getView(R.id.item_deposit_invest_cash);
        ImageView img_bg = helper.getView(R.id.item_deposit_invest_bg);
        tv_diamond.setText(String.valueOf(item.getCount()));

        // The amount is divided by 100 and rounded half-up to two places. Division by 100 always
        // terminates, so divide without a rounding mode cannot throw. For example, 1999 becomes
        // 19.99 and shows as "¥19.99", and 500 shows as "¥5.00".
        BigDecimal bigDecimal1 = new BigDecimal(item.getMoney());
        BigDecimal bigDecimal2 = new BigDecimal(100);
        bigDecimal1 = bigDecimal1.divide(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP);
        DecimalFormat df = new DecimalFormat("0.00#");
        tv_cash.setText("¥" + df.format(bigDecimal1));

        if (item.isSelected()) {
            img_bg.setBackgroundResource(R.drawable.round_8_f78361_f54b64);

        } else {
            img_bg.setBackgroundResource(R.color.color_2C3342);
        }
    }
}
