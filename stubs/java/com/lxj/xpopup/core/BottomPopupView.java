/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the members this app uses; popups show in a full-screen dialog over the activity. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/** A popup whose content sits at the bottom of the screen, full width. */
public class BottomPopupView extends BasePopupView {

    protected PopupContainer bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        bottomPopupContainer = new PopupContainer(getContext());
        bottomPopupContainer.setMaxSize(getMaxWidth(), getMaxHeight());
        bottomPopupContainer.setClickable(true);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setPopupContentView(bottomPopupContainer);
        View content = createContent();
        if (content != null) {
            bottomPopupContainer.addView(content);
            setPopupImplView(content);
        }
    }

    /** The content: the layout of getImplLayoutId by default. */
    protected View createContent() {
        return inflateImplView(bottomPopupContainer);
    }
}
