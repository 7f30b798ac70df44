/*
 * Bottom sheet that starts payment for one item id through a wx or an ali option, each shown only
 * when PayHelper reports it as enabled. onCreate builds one Payment, and each option's tap
 * registers that option's channel, calls the matching pay method with propsid and dismisses.
 * Cancel only dismisses.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.payment.PayHelper;
import com.dalnovia.app.social.sevennight.base.payment.Payment;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomPayBottomPopup extends BottomPopupView {

    /**
     * Item id handed unchanged to wxpay or alipay.
     */
    int propsid;
    Payment payment;

    public CustomPayBottomPopup(@NonNull Context context, int id) {
        super(context);
        this.propsid = id;

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Created once per onCreate and shared by both options.
        payment = new Payment(getContext());
        findViewById(R.id.wx_pay_icon_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment.registerWxPay();
                payment.wxpay(propsid);
                // Dismisses right after starting payment; no payment result is handled in this
                // sheet.
                dismiss();
            }
        });
        // The icon and its label are switched by the same flag, so a hidden option leaves no label
        // behind.
        findViewById(R.id.wx_pay_icon_layout).setVisibility(PayHelper.getInstance().isShowWxpay() ? VISIBLE :
                GONE);
        findViewById(R.id.wx_pay_tv).setVisibility(PayHelper.getInstance().isShowWxpay() ? VISIBLE : GONE);

        findViewById(R.id.ali_pay_icon_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment.registerAliPay();
                payment.alipay(propsid);
                dismiss();
            }
        });

        // Same pairing for the ali option, driven by isShowAlipay.
        findViewById(R.id.ali_pay_icon_layout).setVisibility(PayHelper.getInstance().isShowAlipay() ? View.VISIBLE : View.GONE);
        findViewById(R.id.ali_pay_tv).setVisibility(PayHelper.getInstance().isShowAlipay() ? View.VISIBLE : View.GONE);

        findViewById(R.id.pay_cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // 70% of screen height, e.g. a 2000 px screen gives 1400 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pay_popup;
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

}
