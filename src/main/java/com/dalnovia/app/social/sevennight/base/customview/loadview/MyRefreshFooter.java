/*
 * Refresh footer for a SmartRefreshLayout that plays a Lottie animation from its own inflated
 * layout. The layout calls onStateChanged, which starts the animation when the footer enters None
 * or PullUpToLoad, and onFinish, which cancels it if it is still running. The remaining callbacks
 * are left empty. The footer reports itself as its view and moves with the content in Translate
 * style.
 */
package com.dalnovia.app.social.sevennight.base.customview.loadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnovia.app.social.sevennight.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class MyRefreshFooter extends LinearLayout implements RefreshFooter {
    LottieAnimationView mAnimationView;

    public MyRefreshFooter(Context context) {
        this(context, null);
    }

    public MyRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching the layout to this makes the inflated children part of the footer, so
        // findViewById on the returned view searches them.
        View v = View.inflate(context, R.layout.view_refresh_footer, this);
        mAnimationView=v.findViewById(R.id.lt_header);


    }

    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {//指定为平移，不能null
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}
    @Override
    public boolean isSupportHorizontalDrag() { return false; }
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}
    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {}

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {}
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The null check covers a layout that lacks the lt_header id, and isAnimating avoids
        // cancelling an animation that has already stopped.
        if (mAnimationView != null&&mAnimationView.isAnimating()) {
            mAnimationView.cancelAnimation();
        }
        // Requests no extra time before the layout completes the finish.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Other states leave the animation as it is, so it keeps playing through loading until
        // onFinish.
        switch (newState) {
            case None:
            case PullUpToLoad:
                if(mAnimationView!=null){
                    mAnimationView.playAnimation();
                }
                break;
        }
    }
}
