/*
 * Shows a bottom sheet with two payment options and a cancel button. The sheet view is inflated
 * once and reused, and each show call rebinds the three click listeners. Each of those listeners
 * dismisses the sheet and does nothing else.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.R;

public class PayDialogHelper {

    private Context mContext;
    private PopupLayout mPopLayout;
    private View mPopView;

    public interface OnTriggerCallback {
        void callback(String content);
    }

    public PayDialogHelper(Context context) {
        this.mContext = context;
        mPopView = View.inflate(context, R.layout.view_user_share, null);
        mPopLayout = PopupLayout.init(mContext, mPopView);
        mPopLayout.setUseRadius(true);
    }

    public void show(String btnStr, OnTriggerCallback onTrigger) {
        Button cancel = mPopView.findViewById(R.id.view_pop_cancel_btn);
        ViewGroup wechatPay = mPopView.findViewById(R.id.view_pop_pay_wechat_container);
        ViewGroup aliPay = mPopView.findViewById(R.id.view_pop_pay_ali_container);

        // Tapping either payment container starts no payment here; it only closes the sheet.
        wechatPay.setOnClickListener((v)->{
            mPopLayout.dismiss();
        });
        aliPay.setOnClickListener((v)->{
            mPopLayout.dismiss();
        });
        cancel.setOnClickListener((v)->{
            mPopLayout.dismiss();
        });

        mPopLayout.show(PopupLayout.POSITION_BOTTOM);
    }


}
