/*
 * Replaces a BaseQuickAdapter's content with an inflated empty-state view that shows an icon, a
 * message and an optional click handler.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnovia.app.social.sevennight.R;

public class UIMsgHelper {

    /**
     * 设置提示信息
     */
    public static void setAdapterView(Context context, BaseQuickAdapter adapter, int iconId, String msg, View.OnClickListener listener) {
        // The layout is inflated anew on every call, so each call sets a fresh empty view rather
        // than reusing the one shown before.
        View view = View.inflate(context, R.layout.view_empty, null);
        TextView tv_empty_content = view.findViewById(R.id.empty_message_view_tv);
        ImageView iv_empty_content = view.findViewById(R.id.empty_message_view_iv);
        iv_empty_content.setImageResource(iconId);
        tv_empty_content.setText(msg);
        // Only the icon gets the click listener, and passing null leaves it with no click handler.
        if (listener != null) iv_empty_content.setOnClickListener(listener);
        // Clearing the data list before notifying leaves the adapter with no items, so the refresh
        // shows the empty view in their place.
        adapter.getData().clear();
        adapter.setEmptyView(view);
        adapter.notifyDataSetChanged();
    }

}
