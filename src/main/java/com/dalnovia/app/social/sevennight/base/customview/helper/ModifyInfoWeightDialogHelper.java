/*
 * Opens a bottom popup for editing a value with extra layout flags and reports the confirmed text.
 * Each show call builds a new CustomModifyInfoWeightBottomPopup from the title, size limits,
 * starting text, input type and the isCentre and isFigure flags. It displays the popup through
 * XPopup with the same keyboard, drag and destroy-on-dismiss settings as the plain modify dialog.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.view.View;

import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.CustomModifyInfoWeightBottomPopup;
import com.lxj.xpopup.XPopup;

public class ModifyInfoWeightDialogHelper {
    private Context mContext;

    private View mPopView;

    private PopupLayout mPopLayout;

    public interface OnTriggerCallback {
        void callback(String content);
    }

    public ModifyInfoWeightDialogHelper(Context context) {
        this.mContext = context;
    }

    public void show(String title, int maxSize, int minSize, String defaultInfo, boolean isCentre, boolean isFigure,
                     OnTriggerCallback onTrigger) {
        // Uses input type 2 when the caller gives none.
        show(title, maxSize, minSize, defaultInfo, 2, isCentre, isFigure, onTrigger);
    }

    public void show(String title, int maxSize, int minSize, String defaultInfo, int inputType, boolean isCentre,
                     boolean isFigure, OnTriggerCallback onTrigger) {

        CustomModifyInfoWeightBottomPopup popup = new CustomModifyInfoWeightBottomPopup(mContext, title, maxSize,
                minSize, defaultInfo, inputType, isCentre, isFigure);
        // A null callback is allowed; the confirmed result is then dropped.
        popup.setOnConfirmCallback((result) -> {
            if (onTrigger != null) {
                onTrigger.callback(result);
            }
        });
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(true)
                .autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(popup).show();
    }
}
