package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.R;

public class DialogHelper {

    private Context mContext;
    private PopupLayout mPopLayout;
    private View mPopView;

    /**
     * The confirm view is inflated once and reused, so text and visibility set by one show call
     * persist into later ones.
     */
    public DialogHelper(Context context) {
        this.mContext = context;
        mPopView = View.inflate(context, R.layout.view_dialog_confirm, null);
        mPopLayout = PopupLayout.init(mContext, mPopView);
    }

    public void show(String title, String content, boolean hideCancel, OnTriggerCallback callback) {
        show(title, content,null,hideCancel, callback);
    }

    public void show(String title, String content, String confirmBtnStr,  boolean hideCancel, OnTriggerCallback callback) {
        Button confirmBtn = mPopView.findViewById(R.id.view_pop_confirm_btn);
        // A null or empty label keeps the button's current text.
        if (!TextUtils.isEmpty(confirmBtnStr)) {
            confirmBtn.setText(confirmBtnStr);
        }
        Button cancelBtn = mPopView.findViewById(R.id.view_pop_cancel_btn);
        // Nothing here makes the cancel button visible again once a call has hidden it.
        if (hideCancel) {
            cancelBtn.setVisibility(View.GONE);
        }
        TextView tvContent = mPopView.findViewById(R.id.view_pop_content_tv);
        tvContent.setText(content);

        TextView tvTitle = mPopView.findViewById(R.id.view_pop_title_tv);
        ImageView close = mPopView.findViewById(R.id.view_pop_close_img);

        tvTitle.setText(title);

        confirmBtn.setOnClickListener(v -> {
            // The callback gets the displayed content text and runs before the dialog closes. A
            // null callback only closes it.
            if (callback!=null) {
                callback.callback(tvContent.getText().toString());
            }
            mPopLayout.dismiss();
        });
        close.setOnClickListener(v -> {
            mPopLayout.dismiss();
        });
        cancelBtn.setOnClickListener(v->{
            mPopLayout.dismiss();
        });
        mPopLayout.show(PopupLayout.POSITION_CENTER);
    }

    public interface OnTriggerCallback {
        void callback(String content);
    }

}
