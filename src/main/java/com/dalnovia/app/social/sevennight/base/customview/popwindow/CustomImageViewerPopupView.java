/*
 * An image viewer popup that keeps all of ImageViewerPopupView's behaviour and only supplies its
 * own layout resource through getPopupLayoutId.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalnovia.app.social.sevennight.R;
import com.lxj.xpopup.core.ImageViewerPopupView;

public class CustomImageViewerPopupView extends ImageViewerPopupView {

    public CustomImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.custom_xpopup_image_viewer_popup_view;
    }
}
