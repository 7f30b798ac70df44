/*
 * A confirm-style popup that shows agreement text with two tappable ranges, each routing to the
 * agreement screen with a different key, plus a confirm button that broadcasts the stored login
 * type. The layout comes from the id passed to the constructor, and onCreate looks up tv_confirm,
 * tv_cancel and tv_content in it, so that layout must contain all three. Confirming posts an
 * EventBusLoginPwdEntity on the default EventBus and then dismisses; cancelling only dismisses.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.EventBusLoginPwdEntity;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.greenrobot.eventbus.EventBus;

public class CustomAgreementPopup extends ConfirmPopupView {

    /**
     * Stays 0 when the two-argument constructor is used, and is copied unchanged into the posted
     * event on confirm.
     */
    int loginType;

    public CustomAgreementPopup(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public CustomAgreementPopup(@NonNull Context context, int bindLayoutId, int type) {
        super(context, bindLayoutId);
        this.loginType = type;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before dismiss, so subscribers receive the login type while
                // the popup is still closing.
                EventBusLoginPwdEntity bean = new EventBusLoginPwdEntity();
                bean.type = loginType;
                EventBus.getDefault().post(bean);
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The spans use fixed character offsets 43–49 and 50–56 into the login_agreement_dialog
        // string. That text must be at least 56 characters long or setSpan throws, and rewording
        // or translating it moves which characters become links.
        SpannableString string = new SpannableString(ArmsUtils.getString(getContext().getApplicationContext(), R.string.login_agreement_dialog));
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The first link routes to /login/agreement with agreement_url set to "agreement";
                // the second uses "privacy".
                ARouter.getInstance().build("/login/agreement").withString("agreement_url", "agreement").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(R.color.white_alpha_58);
            }
        }, 43, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A separate foreground span paints the same range in a fixed colour on top of the
        // clickable span.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#F66763")), 43, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/login/agreement").withString("agreement_url", "privacy").navigation();

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(R.color.white_alpha_58);
            }
        }, 50, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#F66763")), 50, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(string);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * Caps the popup at 70% of the screen height, so a 2000 px screen gives at most 1400 px.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }
}
