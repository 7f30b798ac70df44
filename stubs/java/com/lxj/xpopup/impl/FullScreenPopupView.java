/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the members this app uses; popups show in a full-screen dialog over the activity. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/** A popup that covers the whole screen with the layout of {@link #getImplLayoutId()}. */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        FrameLayout container = new FrameLayout(getContext());
        container.setClickable(true);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPopupContentView(container);
        View content = inflateImplView(container);
        if (content != null) {
            container.addView(content);
            setPopupImplView(content);
        }
    }

    @Override
    protected boolean drawsShadowBg() {
        return false;
    }
}
