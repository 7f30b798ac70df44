/*
 * Shows a bottom sheet offering to save an image to the device album, share to a friend, or
 * cancel. The view is inflated once and reused. Each show call rebinds the listeners, so the save
 * action uses the url from the latest call.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.vectorcore.utils.DownLoadUtils;

public class SaveDialogHelper {

    private Context mContext;
    private PopupLayout mPopLayout;
    private View mPopView;

    public interface OnTriggerCallback {
        void callback(String content);
    }

    public SaveDialogHelper(Context context) {
        this.mContext = context;
        mPopView = View.inflate(context, R.layout.view_user_save, null);
        mPopLayout = PopupLayout.init(mContext, mPopView);
        mPopLayout.setUseRadius(true);
    }

    public void show(String url, OnTriggerCallback onTrigger) {
        Button cancel = mPopView.findViewById(R.id.view_pop_cancel_btn);
        ViewGroup saveBtn = mPopView.findViewById(R.id.view_pop_save_container);
        ViewGroup shareFriendBtn = mPopView.findViewById(R.id.view_pop_share_friend_container);

        saveBtn.setOnClickListener((v) -> {
            // Saving runs before dismissal, through DownLoadUtils with this helper's context and
            // the given url. The share and cancel entries only dismiss.
            DownLoadUtils.saveImgToAlbum(mContext, url);
            mPopLayout.dismiss();

        });
        shareFriendBtn.setOnClickListener((v) -> {
            mPopLayout.dismiss();
        });

        cancel.setOnClickListener((v) -> {
            mPopLayout.dismiss();
        });

        mPopLayout.show(PopupLayout.POSITION_BOTTOM);
    }


}
