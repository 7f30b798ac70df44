/*
 * A bottom sheet of chat actions about the other party: report, block or unblock, photo wall
 * toggle, target info and cancel. The three constructor flags decide which rows show and how their
 * labels read, and onCreate applies them once. Every action posts a bean on the default EventBus
 * and then dismisses the sheet, so the popup returns no result itself. When isCustomService is
 * true, the report, block and photo wall rows are hidden and get no listeners, leaving only target
 * info and cancel.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusPullBlackFriendBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusReportFriendBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusSetFriendViewBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusTargetInfoBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义聊天举报
 */
public class CustomChatReportBottomPopup extends BottomPopupView {

    /**
     * Current block state, which picks the label "取消拉黑" (unblock) or "拉黑" (block) and is copied
     * into the block event.
     */
    boolean isBlack;

    /**
     * Current photo wall state, which picks the row's icon and label and is copied into its event.
     */
    boolean isSwitchFriendView;

    /**
     * When true, the report, block and photo wall rows are hidden entirely.
     */
    boolean isCustomService;

    public CustomChatReportBottomPopup(@NonNull Context context, boolean isCustomService, boolean isBlack, boolean isSwitchFriendView) {
        super(context);
        this.isCustomService = isCustomService;
        this.isBlack = isBlack;
        this.isSwitchFriendView = isSwitchFriendView;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // All views are looked up before the branch, so the layout must contain every id even when
        // the rows get hidden.
        RelativeLayout reportLayout1 = findViewById(R.id.chat_report_report_layout);
        TextView reportTv1 = findViewById(R.id.chat_report_report_tv);
        RelativeLayout pullBlackLayout1 = findViewById(R.id.chat_report_report_pullblack);
        TextView pullBlackTv1 = findViewById(R.id.chat_report_pullblack_tv);
        RelativeLayout friendViewLayout1 = findViewById(R.id.chat_report_report_friend_view);
        TextView friendViewTv1 = findViewById(R.id.chat_report_friend_view_tv);
        RelativeLayout targetInfoLayout = findViewById(R.id.chat_report_report_target_info_layout);
        TextView targetInfoTv = findViewById(R.id.chat_report_report_target_info_tv);

        if (isCustomService) {
            reportLayout1.setVisibility(View.GONE);
            reportTv1.setVisibility(View.GONE);
            pullBlackLayout1.setVisibility(View.GONE);
            pullBlackTv1.setVisibility(View.GONE);
            friendViewLayout1.setVisibility(View.GONE);
            friendViewTv1.setVisibility(View.GONE);
        } else {
            reportLayout1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusReportFriendBean bean = new EventBusReportFriendBean();
                    EventBus.getDefault().post(bean);
                    dismiss();
                }
            });

            // The label reflects the present state: blocked users see the unblock wording.
            pullBlackTv1.setText(isBlack ? "取消拉黑" : "拉黑");

            pullBlackLayout1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusPullBlackFriendBean bean = new EventBusPullBlackFriendBean();
                    // The event carries the block state as it was when the sheet opened, not the
                    // toggled value.
                    bean.isBlack = isBlack;
                    EventBus.getDefault().post(bean);
                    dismiss();
                }
            });

            ImageView imageView = findViewById(R.id.chat_report_report_friend_iv);
            // The icon and the label below both come from the same flag, so they always agree.
            imageView.setImageResource(isSwitchFriendView ? R.drawable.friend_view_on : R.drawable.friend_view_off);
            TextView textView = findViewById(R.id.chat_report_friend_view_tv);
            textView.setText(isSwitchFriendView ? "照片墙已开启" : "照片墙已关闭");
            friendViewLayout1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusSetFriendViewBean bean = new EventBusSetFriendViewBean();
                    // Like the block event, this sends the state as it was when the sheet opened,
                    // not the new value.
                    bean.isSwitchFriendView = isSwitchFriendView;
                    EventBus.getDefault().post(bean);
                    dismiss();
                }
            });
        }

        // Target info is wired outside the branch, so it stays active for customer service chats
        // too.
        targetInfoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusTargetInfoBean bean = new EventBusTargetInfoBean();
                EventBus.getDefault().post(bean);
                dismiss();
            }
        });

        // Cancel only closes the sheet and posts nothing.
        TextView cancleTv = findViewById(R.id.chat_report_cancle_tv);
        cancleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of the screen height; for example, 1920 px gives at most 1344 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.chat_report_popup;
    }
}
