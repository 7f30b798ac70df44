/*
 * A FrameLayout that, once given a RecyclerView, asks it not to intercept touches while a gesture
 * is under way here, and lifts that request on ACTION_UP. It never intercepts its children's
 * events, and it consumes any touch they leave unhandled.
 */
package com.dalnovia.app.social.sevennight.base.customview.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class MapFrameLayout extends FrameLayout {

    /**
     * Null until setRecyclerView is called; while null, no intercept requests are made.
     */
    private RecyclerView mScroller;

    public MapFrameLayout(Context context) {
        super(context);
    }

    public MapFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView scroller) {
        this.mScroller = scroller;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 触摸期间阻止外层列表拦截事件,抬起时恢复
        if (mScroller != null) {
            if (ev.getAction() == MotionEvent.ACTION_UP)
                mScroller.requestDisallowInterceptTouchEvent(false);
            else
                mScroller.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false always lets child views receive the whole gesture.
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes events no child handled, so they are not passed on to the
        // parent's onTouchEvent.
        return true;
    }
}
