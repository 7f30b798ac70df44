/* Stand-in for EasyFlipView (com.wajahatkarim3.easyflipview), not served by any registry: the members this app uses. */
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two sides: its first child is the back, its second child the front (shown first).
 * {@link #flipTheView()} turns it around the vertical axis to the other side; with
 * {@link #setFlipOnTouch(boolean)} a tap does the same.
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    private static final int DEFAULT_DURATION = 400;

    private FlipState flipState = FlipState.FRONT_SIDE;
    private boolean flipOnTouch = true;
    private boolean flipEnabled = true;
    private int flipDuration = DEFAULT_DURATION;
    private boolean flipping;
    private float downX;
    private float downY;

    public EasyFlipView(Context context) {
        this(context, null);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide(flipState);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showSide(flipState);
    }

    private View backSide() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View frontSide() {
        return getChildCount() > 1 ? getChildAt(1) : getChildCount() == 1 ? getChildAt(0) : null;
    }

    private void showSide(FlipState state) {
        View front = frontSide();
        View back = backSide();
        if (front != null) {
            front.setVisibility(state == FlipState.FRONT_SIDE ? VISIBLE : GONE);
        }
        if (back != null) {
            back.setVisibility(state == FlipState.BACK_SIDE ? VISIBLE : GONE);
        }
    }

    /** Turns the card to its other side (animated over the flip duration). */
    public void flipTheView() {
        if (!flipEnabled || getChildCount() < 2 || flipping) {
            return;
        }
        flipping = true;
        final FlipState target = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        ObjectAnimator firstHalf = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 90f);
        firstHalf.setDuration(flipDuration / 2);
        firstHalf.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flipState = target;
                showSide(target);
                ObjectAnimator secondHalf = ObjectAnimator.ofFloat(EasyFlipView.this, View.ROTATION_Y, -90f, 0f);
                secondHalf.setDuration(flipDuration - flipDuration / 2);
                secondHalf.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setRotationY(0f);
                        flipping = false;
                    }
                });
                secondHalf.start();
            }
        });
        firstHalf.start();
    }

    /** Whether a tap on the card flips it (default true). */
    public void setFlipOnTouch(boolean flipOnTouch) {
        this.flipOnTouch = flipOnTouch;
    }

    public boolean isFlipOnTouch() {
        return flipOnTouch;
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = Math.max(0, flipDuration);
    }

    public int getFlipDuration() {
        return flipDuration;
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public boolean isFrontSide() {
        return flipState == FlipState.FRONT_SIDE;
    }

    public boolean isBackSide() {
        return flipState == FlipState.BACK_SIDE;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (flipOnTouch && isEnabled()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float slop = 10 * getResources().getDisplayMetrics().density;
                    if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                        flipTheView();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
