/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the members this app uses; popups show in a full-screen dialog over the activity. */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Entry point: {@code new XPopup.Builder(activity)...asXxx(...).show()}. */
public class XPopup {

    private static int primaryColor = Color.parseColor("#121212");

    private XPopup() {
    }

    /** The colour popups use for accents (kept as given). */
    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    /** Collects settings, then makes a popup that carries them. */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        /** Opens the keyboard on the popup's first text field when it shows. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** Drops the popup's views when it is dismissed (for popups shown once). */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /** Whether the popup's window resizes when the keyboard opens. */
        public Builder moveUpToKeyboard(boolean isMoveUp) {
            popupInfo.isMoveUpToKeyboard = isMoveUp;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocusEditText) {
            popupInfo.autoFocusEditText = autoFocusEditText;
            return this;
        }

        /** A loading popup with this title. */
        public LoadingPopupView asLoading(String title) {
            LoadingPopupView popup = new LoadingPopupView(context).setTitle(title);
            popup.popupInfo = copy();
            return popup;
        }

        /** A confirm popup; {@code bindLayoutId} is its own layout (0 for the built-in one). */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId);
            popup.setTitleContent(title, content, null);
            popup.setCancelText(cancelBtnText);
            popup.setConfirmText(confirmBtnText);
            popup.setListener(confirmListener, cancelListener);
            popup.isHideCancel = isHideCancel;
            popup.popupInfo = copy();
            return popup;
        }

        /** Gives the settings to a popup of the caller's own. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = copy();
            return popupView;
        }

        private PopupInfo copy() {
            PopupInfo info = new PopupInfo();
            info.isDismissOnBackPressed = popupInfo.isDismissOnBackPressed;
            info.isDismissOnTouchOutside = popupInfo.isDismissOnTouchOutside;
            info.hasShadowBg = popupInfo.hasShadowBg;
            info.autoOpenSoftInput = popupInfo.autoOpenSoftInput;
            info.isDestroyOnDismiss = popupInfo.isDestroyOnDismiss;
            info.isMoveUpToKeyboard = popupInfo.isMoveUpToKeyboard;
            info.enableDrag = popupInfo.enableDrag;
            info.autoFocusEditText = popupInfo.autoFocusEditText;
            info.popupAnimation = popupInfo.popupAnimation;
            return info;
        }
    }
}
