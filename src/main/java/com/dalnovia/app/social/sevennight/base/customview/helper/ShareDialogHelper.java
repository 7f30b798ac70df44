/*
 * Shows a bottom popup sheet of share targets for one ShareEntity: two chat-share entries that
 * pass the entity's link, title, content and icon to WXShare, a copy-link entry, and an SMS entry.
 * The constructor inflates the sheet once and wraps it in a PopupLayout. Each show call wires the
 * click listeners on that same view and then opens it at the bottom. Every entry, cancel included,
 * dismisses the popup after it acts.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.codingending.popuplayout.PopupLayout;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.wxshare.WXShare;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.ShareEntity;
import com.dalnovia.app.social.vectorcore.utils.ClipboardUtil;
import com.dalnovia.app.social.vectorcore.utils.ShareUtils;

public class ShareDialogHelper {
    private Context mContext;
    private PopupLayout mPopLayout;
    private WXShare wxShare;
    private ShareEntity shareEntitie;
    private View mPopView;

    public ShareDialogHelper(Context mContext, WXShare wxShare, ShareEntity shareEntitie) {
        this.mContext = mContext;
        this.wxShare = wxShare;
        this.shareEntitie = shareEntitie;
        // Inflated with a null parent, so the view stays detached until PopupLayout takes it; show
        // looks up its children by id on each call.
        mPopView = View.inflate(mContext, R.layout.view_user_share, null);
        mPopLayout = PopupLayout.init(mContext, mPopView);
        mPopLayout.setUseRadius(true);
    }

    public void show(String value, OnTriggerCallback callback) {
        Button btnCancel = mPopView.findViewById(R.id.view_pop_cancel_btn);
        ViewGroup vgShareScene = mPopView.findViewById(R.id.view_pop_share_wechat_container);
        ViewGroup vgShareMoments = mPopView.findViewById(R.id.view_pop_share_moments_container);
        ViewGroup vgShareMsg = mPopView.findViewById(R.id.view_pop_share_message_container);
        ViewGroup vgShareLink = mPopView.findViewById(R.id.view_pop_share_link_container);

        // setOnClickListener replaces any listener set by an earlier show call, so calling show
        // again does not stack handlers.
        vgShareScene.setOnClickListener(v -> {
            // The chat container passes 0 as the first argument and the moments container passes
            // 1; all other arguments are the same.
            wxShare.shareUrl(0, mContext, shareEntitie.link, shareEntitie.title, shareEntitie.content,shareEntitie.icon);
            mPopLayout.dismiss();
        });

        vgShareMoments.setOnClickListener(v -> {
            wxShare.shareUrl(1, mContext, shareEntitie.link, shareEntitie.title, shareEntitie.content,shareEntitie.icon);
            mPopLayout.dismiss();
        });

        vgShareLink.setOnClickListener(v -> {
            // An empty or null link skips the clipboard and shows a not-found message instead.
            if (!TextUtils.isEmpty(shareEntitie.link)) {
                ClipboardUtil.copy(mContext, shareEntitie.link);
                ArmsUtils.snackbarText("复制链接成功");
            } else ArmsUtils.snackbarText("没有发现链接");
            mPopLayout.dismiss();
        });

        vgShareMsg.setOnClickListener(v -> {
            StringBuffer sb=new StringBuffer(100);
            // The message is the content, a line break, a download label, another line break, then
            // the link; a null content or link is appended as the text null.
            sb.append(shareEntitie.content).append("\n").append("下载地址:").append("\n").append(shareEntitie.link);

            ShareUtils.sendSms(mContext,sb.toString());
            mPopLayout.dismiss();
        });
        btnCancel.setOnClickListener(v -> mPopLayout.dismiss());
        mPopLayout.show(PopupLayout.POSITION_BOTTOM);
    }


    public interface OnTriggerCallback {
        void callback(String value);
    }

}
