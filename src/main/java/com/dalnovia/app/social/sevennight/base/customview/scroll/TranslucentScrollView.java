/*
 * Nested scroll view that forwards each scroll position change to one optional listener, after the
 * base class has handled the change.
 */
package com.dalnovia.app.social.sevennight.base.customview.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public class TranslucentScrollView extends NestedScrollView {

    private OnScrollChangeListener mOnScrollChangedListener;
    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base call runs first, so the listener sees offsets the view has already applied. The
        // listener gets this view plus the new and old horizontal and vertical offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != mOnScrollChangedListener) {
            mOnScrollChangedListener.onScrollChange(this,l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnScrollChangedListener(OnScrollChangeListener listener) {
        mOnScrollChangedListener = listener;
    }

    public interface OnScrollChangedListener{
        void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }


}
