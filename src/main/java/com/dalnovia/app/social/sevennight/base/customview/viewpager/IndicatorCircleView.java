/*
 * The dots are sized from density: a 3dp radius and an 8dp gap. mCount sets the measured width,
 * and mCount and mCurrent together set where onDraw puts every dot. A ValueAnimator moves mCurrent
 * between dot indices and redraws on each frame. Because the highlight is drawn at a fractional
 * index, it glides between dots. The animator is cancelled on re-init, before a new move and on
 * detach, so only one ever writes mCurrent.
 */
package com.dalnovia.app.social.sevennight.base.customview.viewpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Row of page dots under a pager. initIndicator sets the number of dots (the first one is
 * current); playByStartPointToNext slides the highlight from one dot to another.
 */
public class IndicatorCircleView extends View {

    private static final int DOT_COLOR = 0x4DFFFFFF;
    private static final int CURRENT_COLOR = Color.WHITE;
    private static final long MOVE_DURATION = 200;

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurrentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;

    private int mCount;
    /**
     * Position of the highlight in dots; fractional while it moves.
     */
    private float mCurrent;
    private ValueAnimator mAnimator;

    public IndicatorCircleView(Context context) {
        this(context, null);
    }

    public IndicatorCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3f * density;
        mGap = 8f * density;
        mDotPaint.setColor(DOT_COLOR);
        mCurrentPaint.setColor(CURRENT_COLOR);
    }

    /**
     * Shows count dots with the first highlighted. One page or none shows no dots.
     */
    public void initIndicator(int count) {
        // Cancels a running move so it cannot overwrite the reset of mCurrent to 0.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mCount = Math.max(0, count);
        mCurrent = 0;
        // The measured width depends on mCount, so the view is measured again as well as redrawn.
        requestLayout();
        invalidate();
    }

    /**
     * Moves the highlight from dot start to dot next (both clamped to the dots there are).
     */
    public void playByStartPointToNext(int start, int next) {
        if (mCount == 0) {
            return;
        }
        float from = clamp(start);
        float to = clamp(next);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starts from start, not from mCurrent, so if the highlight is elsewhere it first jumps to
        // start.
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(MOVE_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mCurrent = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    private float clamp(int index) {
        // With 4 dots, index 7 gives 3 and index -2 gives 0.
        return Math.max(0, Math.min(mCount - 1, index));
    }

    private float contentWidth() {
        // Dot diameters plus the gaps between them: at density 2, three dots give 3 * 12 + 2 * 16
        // = 68px.
        return mCount <= 0 ? 0 : mCount * 2 * mRadius + (mCount - 1) * mGap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rounded up so the outer dots are not cut off; resolveSize then fits the wish to the
        // parent's spec.
        int wantedWidth = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 1) {
            return;
        }
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centre x of the first dot, with the row centred in the padded width: width 100, no
        // padding and content 68 gives (100 - 68) / 2 + 6 = 22.
        float left = getPaddingLeft() + (innerWidth - contentWidth()) / 2f + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Distance between dot centres: with step 28, mCurrent 1.5 puts the highlight at 22 + 42 =
        // 64, halfway between dots 1 and 2.
        float step = 2 * mRadius + mGap;
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, mDotPaint);
        }
        canvas.drawCircle(left + mCurrent * step, cy, mRadius, mCurrentPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
