/*
 * Binds each string in the list to a disabled label, but every label shows the same fixed text, so
 * the list only decides how many labels appear.
 */
package com.dalnovia.app.social.sevennight.base.customview.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;

import java.util.List;

/**
 * 用于展示标签
 */

public class ShowTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowTagsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView checkBox = helper.getView(R.id.item_app_rb);
        checkBox.setText("测试册我会阿斯顿发送到发送到");
        checkBox.setEnabled(false);
    }
}
