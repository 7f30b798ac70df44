package com.dalnovia.app.social.sevennight.base.customview.scroll.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages either sideways (the default) or up and down.
 * <p>
 * Vertical paging keeps ViewPager's own machinery: touch coordinates are handed to it with x and
 * y swapped (scaled to the view's proportions), and every page is moved from its horizontal slot
 * to the matching vertical one (translationX cancels the horizontal offset, translationY is the
 * page's position times its height) before the page transformer given by the caller runs. A
 * transformer used with the vertical orientation therefore sets absolute translations, as
 * VerticalStackTransformer does.
 */
public class OrientedViewPager extends ViewPager {

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    private Orientation mOrientation = Orientation.HORIZONTAL;
    private PageTransformer mUserTransformer;
    private boolean mReverseDrawingOrder;
    private int mPageLayerType = View.LAYER_TYPE_HARDWARE;

    public OrientedViewPager(Context context) {
        super(context);
    }

    public OrientedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Orientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(Orientation orientation) {
        mOrientation = orientation == null ? Orientation.HORIZONTAL : orientation;
        setOverScrollMode(isVertical() ? OVER_SCROLL_NEVER : OVER_SCROLL_IF_CONTENT_SCROLLS);
        applyPageTransformer();
    }

    private boolean isVertical() {
        return mOrientation == Orientation.VERTICAL;
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, @Nullable PageTransformer transformer, int pageLayerType) {
        mReverseDrawingOrder = reverseDrawingOrder;
        mUserTransformer = transformer;
        mPageLayerType = pageLayerType;
        applyPageTransformer();
    }

    private void applyPageTransformer() {
        if (!isVertical()) {
            super.setPageTransformer(mReverseDrawingOrder, mUserTransformer, mPageLayerType);
            return;
        }
        final PageTransformer user = mUserTransformer;
        super.setPageTransformer(mReverseDrawingOrder, (page, position) -> {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
            if (user != null) {
                user.transformPage(page, position);
            }
        }, mPageLayerType);
    }

    /**
     * Turns a vertical gesture into the horizontal one ViewPager understands (and back again, as
     * the swap is its own inverse).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = Math.max(1, getWidth());
        float height = Math.max(1, getHeight());
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isVertical()) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Give the children the coordinates they expect.
        swapXY(ev);
        return intercepted;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isVertical()) {
            return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(swapXY(ev));
    }
}
