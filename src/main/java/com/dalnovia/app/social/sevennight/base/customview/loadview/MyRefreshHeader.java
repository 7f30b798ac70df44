/*
 * Refresh header for a SmartRefreshLayout, built like the footer: it inflates its own layout,
 * exposes itself as the view and uses the Translate style. The refresh state drives its animation,
 * which pauses once the pull passes the release point and plays while refreshing. onFinish cancels
 * the animation if it is still running. The drag and move callbacks are left empty.
 */
package com.dalnovia.app.social.sevennight.base.customview.loadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnovia.app.social.sevennight.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class MyRefreshHeader extends LinearLayout implements RefreshHeader {
    LottieAnimationView mAnimationView;

    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses the same child id as the footer, but inside a different layout.
        View v = View.inflate(context, R.layout.view_refresh_header, this);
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
        // Stops the animation when the refresh ends; the returned 0 asks for no extra time before
        // the finish completes.
        if (mAnimationView != null&&mAnimationView.isAnimating()) {
            mAnimationView.cancelAnimation();
        }
        return 0;
    }



    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // ReleaseToRefresh pauses playback once the pull passes the release point, and Refreshing
        // calls playAnimation; all other states change nothing.
        switch (newState) {
            case ReleaseToRefresh:
                mAnimationView.pauseAnimation();
                break;
            case Refreshing:
                mAnimationView.playAnimation();
                break;
        }
    }
}
