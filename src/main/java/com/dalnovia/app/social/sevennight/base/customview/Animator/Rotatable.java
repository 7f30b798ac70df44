package com.dalnovia.app.social.sevennight.base.customview.Animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a two-sided view (a card with a front and a back child) around the X and/or Y axis.
 * <p>
 * The root view itself is rotated. Whenever the turn passes 90 degrees the visible side is
 * swapped: the front child shows while the root faces the viewer (-90..90 modulo 360), the back
 * child while it faces away. A back side that should read the right way round after a half turn
 * has to be mirrored by the caller first (rotation 180 on the same axis), as ItemImageCard does.
 * <p>
 * With touch enabled (the default) a drag turns the view as well: a drag across the whole width
 * (or height) turns it by rotationCount half turns, and on release it settles on the nearest
 * side.
 */
public class Rotatable {

    public static final int ROTATE_X = 1;
    public static final int ROTATE_Y = 2;
    public static final int ROTATE_BOTH = 3;

    private static final int SETTLE_DURATION = 300;

    private final View mRootView;
    private final View mFrontView;
    private final View mBackView;
    private final int mDirection;
    private final int mRotationCount;
    private Animator mRunning;

    private float mDownX;
    private float mDownY;
    private float mStartRotationX;
    private float mStartRotationY;

    private Rotatable(Builder builder) {
        mRootView = builder.root;
        mFrontView = builder.frontId != View.NO_ID ? mRootView.findViewById(builder.frontId) : null;
        mBackView = builder.backId != View.NO_ID ? mRootView.findViewById(builder.backId) : null;
        mDirection = builder.direction;
        mRotationCount = Math.max(1, builder.rotationCount);
        // Keeps the perspective shallow enough that a turning card is not clipped by the screen.
        float density = mRootView.getResources().getDisplayMetrics().density;
        mRootView.setCameraDistance(8000 * density);
        setTouchEnable(true);
    }

    /**
     * With false the view no longer reacts to drags (clicks still reach its click listener).
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setTouchEnable(boolean enable) {
        mRootView.setOnTouchListener(enable ? mTouchListener : null);
    }

    /**
     * Animates the root view's rotation on the given axis (ROTATE_X, ROTATE_Y or ROTATE_BOTH) to
     * toDegree within duration ms, swapping sides on the way. A running turn is cancelled first.
     */
    public void rotate(int direction, float toDegree, int duration) {
        if (mRunning != null) {
            mRunning.cancel();
        }
        List<Animator> parts = new ArrayList<>();
        if (direction == ROTATE_X || direction == ROTATE_BOTH) {
            parts.add(ObjectAnimator.ofFloat(mRootView, View.ROTATION_X, mRootView.getRotationX(), toDegree));
        }
        if (direction == ROTATE_Y || direction == ROTATE_BOTH) {
            parts.add(ObjectAnimator.ofFloat(mRootView, View.ROTATION_Y, mRootView.getRotationY(), toDegree));
        }
        if (parts.isEmpty()) {
            return;
        }
        for (Animator part : parts) {
            ((ValueAnimator) part).addUpdateListener(animation -> updateSides());
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(parts);
        set.setDuration(Math.max(0, duration));
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                updateSides();
                if (mRunning == animation) {
                    mRunning = null;
                }
            }
        });
        mRunning = set;
        set.start();
    }

    /**
     * Shows the side that faces the viewer at the current rotation.
     */
    private void updateSides() {
        boolean back = facesAway(mRootView.getRotationX()) ^ facesAway(mRootView.getRotationY());
        setVisible(mFrontView, !back);
        setVisible(mBackView, back);
    }

    private static boolean facesAway(float degree) {
        float normalized = ((degree % 360f) + 360f) % 360f;
        return normalized > 90f && normalized < 270f;
    }

    private static void setVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        int wanted = visible ? View.VISIBLE : View.INVISIBLE;
        if (view.getVisibility() != wanted) {
            view.setVisibility(wanted);
        }
    }

    private static float nearestHalfTurn(float degree) {
        return Math.round(degree / 180f) * 180f;
    }

    private final View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (mRunning != null) {
                        mRunning.cancel();
                    }
                    mDownX = event.getRawX();
                    mDownY = event.getRawY();
                    mStartRotationX = mRootView.getRotationX();
                    mStartRotationY = mRootView.getRotationY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float perWidth = 180f * mRotationCount / Math.max(1, mRootView.getWidth());
                    float perHeight = 180f * mRotationCount / Math.max(1, mRootView.getHeight());
                    if (mDirection == ROTATE_Y || mDirection == ROTATE_BOTH) {
                        mRootView.setRotationY(mStartRotationY + (event.getRawX() - mDownX) * perWidth);
                    }
                    if (mDirection == ROTATE_X || mDirection == ROTATE_BOTH) {
                        mRootView.setRotationX(mStartRotationX - (event.getRawY() - mDownY) * perHeight);
                    }
                    updateSides();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDirection == ROTATE_BOTH) {
                        rotateBoth(nearestHalfTurn(mRootView.getRotationX()), nearestHalfTurn(mRootView.getRotationY()));
                    } else if (mDirection == ROTATE_X) {
                        rotate(ROTATE_X, nearestHalfTurn(mRootView.getRotationX()), SETTLE_DURATION);
                    } else {
                        rotate(ROTATE_Y, nearestHalfTurn(mRootView.getRotationY()), SETTLE_DURATION);
                    }
                    return true;
                default:
                    return false;
            }
        }
    };

    private void rotateBoth(float toX, float toY) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(mRootView, View.ROTATION_X, mRootView.getRotationX(), toX);
        ObjectAnimator y = ObjectAnimator.ofFloat(mRootView, View.ROTATION_Y, mRootView.getRotationY(), toY);
        x.addUpdateListener(animation -> updateSides());
        y.addUpdateListener(animation -> updateSides());
        set.playTogether(x, y);
        set.setDuration(SETTLE_DURATION);
        mRunning = set;
        set.start();
    }

    public static class Builder {
        private final View root;
        private int frontId = View.NO_ID;
        private int backId = View.NO_ID;
        private int direction = ROTATE_Y;
        private int rotationCount = 1;

        public Builder(View root) {
            if (root == null) {
                throw new IllegalArgumentException("Rotatable needs a view to turn");
            }
            this.root = root;
        }

        /**
         * Ids of the front and back children inside the root view.
         */
        public Builder sides(int frontId, int backId) {
            this.frontId = frontId;
            this.backId = backId;
            return this;
        }

        /**
         * ROTATE_X, ROTATE_Y or ROTATE_BOTH: the axis a drag turns.
         */
        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        /**
         * Half turns made by a drag across the whole view.
         */
        public Builder rotationCount(int count) {
            this.rotationCount = count;
            return this;
        }

        public Rotatable build() {
            return new Rotatable(this);
        }
    }
}
