/*
 * Opens a bottom popup for editing one text value and forwards the confirmed result to the caller.
 * Each show call builds a new CustomModifyInfoBottomPopup from the title, size limits, starting
 * text and input type. It then displays the popup through XPopup. A null callback is tolerated,
 * and the result is then dropped.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.view.View;

import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.CustomModifyInfoBottomPopup;
import com.lxj.xpopup.XPopup;

public class ModifyInfoDialogHelper {

    private Context mContext;
    private PopupLayout mPopLayout;
    private View mPopView;

    public interface OnTriggerCallback {
        void callback(String content);
    }

    public ModifyInfoDialogHelper(Context context) {
        this.mContext = context;
        mPopView = View.inflate(context, R.layout.view_user_doc_modify_info, null);
        mPopLayout = PopupLayout.init(mContext, mPopView);
        mPopLayout.setUseRadius(true);
    }

    public void show(String title, int maxSize, int minSize, String defaultInfo, OnTriggerCallback onTrigger) {
        // Uses input type 1 when the caller gives none.
        show(title, maxSize, minSize, defaultInfo, 1, onTrigger);
    }

    public void show(String title, int maxSize, int minSize, String defaultInfo, int inputType, OnTriggerCallback onTrigger) {

        CustomModifyInfoBottomPopup popup = new CustomModifyInfoBottomPopup(mContext, title, maxSize, minSize, defaultInfo, inputType);
        popup.setOnConfirmCallback((result)->{
            if (onTrigger!=null) {
                onTrigger.callback(result);
            }
        });
        // The popup moves above the keyboard, does not focus its field automatically, can be
        // dragged, and is destroyed on dismiss. Every call therefore needs the new instance built
        // above.
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(true)
                .autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(popup).show();
    }


}
