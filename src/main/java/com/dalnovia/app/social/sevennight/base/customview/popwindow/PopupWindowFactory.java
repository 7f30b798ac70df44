package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Thin holder of one PopupWindow around a ready content view, e.g. the "slide up to cancel" layer
 * ChatDetector shows while a voice message records.
 * <p>
 * The window has a transparent background. A non-focusable window lets the touches of the
 * recording gesture keep reaching the view below it, which is why ChatDetector passes false.
 */
public class PopupWindowFactory {

    private final PopupWindow mPopupWindow;

    public PopupWindowFactory(Context context, View contentView, int width, int height, boolean focusable) {
        mPopupWindow = new PopupWindow(contentView, width, height, focusable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(focusable);
        mPopupWindow.setTouchable(true);
    }

    /**
     * Shows the window relative to the window of parent. Showing an already shown window only
     * moves it.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.update(x, y, -1, -1);
            return;
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
