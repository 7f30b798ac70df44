package com.dalnovia.app.social.sevennight.base.customview.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that also reports every touch it receives to its own listener, whether or not a page
 * or the pager consumes it. The face panels use this to notice a swipe past the last page.
 */
public class SuperViewPager extends ViewPager {

    /**
     * Called for every touch event that reaches the pager, before the pager handles it.
     * action is event.getActionMasked().
     */
    public interface OnTouchListener {
        void onTouch(MotionEvent event, int action);
    }

    private OnTouchListener mOnTouchListener;

    public SuperViewPager(Context context) {
        super(context);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        mOnTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mOnTouchListener != null) {
            mOnTouchListener.onTouch(ev, ev.getActionMasked());
        }
        return super.dispatchTouchEvent(ev);
    }
}
