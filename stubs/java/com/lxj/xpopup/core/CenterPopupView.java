/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the members this app uses; popups show in a full-screen dialog over the activity. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/** A popup whose content sits in the middle of the screen (at most 86% of the screen wide unless it says otherwise). */
public class CenterPopupView extends BasePopupView {

    protected PopupContainer centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        centerPopupContainer = new PopupContainer(getContext());
        int maxWidth = getMaxWidth() > 0 ? getMaxWidth() : (int) (XPopupUtils.getScreenWidth(getContext()) * 0.86f);
        centerPopupContainer.setMaxSize(maxWidth, getMaxHeight());
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setPopupContentView(centerPopupContainer);
        View content = createContent();
        if (content != null) {
            centerPopupContainer.addView(content);
            setPopupImplView(content);
        }
    }

    /** The content: the layout of getImplLayoutId by default. */
    protected View createContent() {
        return inflateImplView(centerPopupContainer);
    }
}
