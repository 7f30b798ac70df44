/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the members this app uses; popups show in a full-screen dialog over the activity. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A small popup meant to sit next to a view. No anchor is ever given in this app, so
 * {@link #doAttach()} places it in the middle of the screen.
 */
public class AttachPopupView extends BasePopupView {

    protected PopupContainer attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        attachPopupContainer = new PopupContainer(getContext());
        attachPopupContainer.setMaxSize(getMaxWidth(), getMaxHeight());
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setPopupContentView(attachPopupContainer);
        View content = inflateImplView(attachPopupContainer);
        if (content != null) {
            attachPopupContainer.addView(content);
            setPopupImplView(content);
        }
    }

    @Override
    protected boolean drawsShadowBg() {
        return false;
    }

    @Override
    protected void beforeShowDone() {
        doAttach();
    }

    /** Places the content; without an anchor view it stays centred. */
    public void doAttach() {
        LayoutParams params = (LayoutParams) attachPopupContainer.getLayoutParams();
        params.gravity = Gravity.CENTER;
        attachPopupContainer.setLayoutParams(params);
    }
}
