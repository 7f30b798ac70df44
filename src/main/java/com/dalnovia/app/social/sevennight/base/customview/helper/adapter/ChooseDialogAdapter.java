/*
 * Binds each ItemChooseInfo to a button whose background reflects its selected flag, and keeps at
 * most one item selected. A tap clears every flag in the list, marks the tapped item, redraws the
 * list, reports the item to the callback and closes the popup if one was set.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper.adapter;

import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.ChooseInfoDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.entity.ItemChooseInfo;

import java.util.List;

public class ChooseDialogAdapter extends BaseQuickAdapter<ItemChooseInfo, BaseViewHolder> {
    private ChooseInfoDialogHelper.OnTriggerCallback callback;
    private PopupLayout mPopLayout;

    public ChooseDialogAdapter(int layoutResId, List<ItemChooseInfo> data,ChooseInfoDialogHelper.OnTriggerCallback callback) {
        super(layoutResId, data);
        this.callback=callback;
    }

    /**
     * Optional; if it is never set, a tap leaves the popup open.
     */
    public void setPopLayout(PopupLayout mPopLayout) {
        this.mPopLayout = mPopLayout;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemChooseInfo item) {
        Button btnChoose = helper.getView(R.id.item_choose_btn);
        btnChoose.setText(item.getName());
        btnChoose.setBackgroundResource(item.getSelected()?R.drawable.highlight_round5_100:R.drawable.round_5_384051);
        btnChoose.setOnClickListener(v -> {
            //选择了 则去除其他已被选中的
            for (ItemChooseInfo chooseInfo : getData()) {
                chooseInfo.setSelected(false);
            }
            item.setSelected(true);
            // Redraws all rows, because any row may have lost its highlight, not only the tapped
            // one.
            notifyDataSetChanged();
            if (callback != null) callback.callback(item);
            if (mPopLayout != null) mPopLayout.dismiss();
        });
    }
}
