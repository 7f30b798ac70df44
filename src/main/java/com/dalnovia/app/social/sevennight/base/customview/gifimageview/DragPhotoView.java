package com.dalnovia.app.social.sevennight.base.customview.gifimageview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.lxj.xpopup.photoview.OnPhotoTapListener;

/**
 * Image of the full-screen gallery that can be pulled down to close it.
 * <p>
 * A single tap reports the tapped point to the photo-tap listener, as fractions of the shown
 * image (0..1 inside it; a tap beside the image gives values outside that range). A long press
 * goes to the view's long-click listener. A drag that starts downwards moves the image with the
 * finger and shrinks it (down to half size); released further down than a fifth of the view's
 * height it calls the exit listener, otherwise the image springs back.
 */
public class DragPhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 0.5f;
    private static final long RESTORE_DURATION = 250;

    private final GestureDetector mGestureDetector;
    private final int mTouchSlop;

    private OnPhotoTapListener mPhotoTapListener;
    private OnExitListener mExitListener;

    private float mDownX;
    private float mDownY;
    private float mTranslateX;
    private float mTranslateY;
    private float mScale = 1f;
    private boolean mDragging;
    private boolean mMultiTouch;
    private ValueAnimator mRestoreAnimator;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mDragging) {
                    return false;
                }
                if (mPhotoTapListener != null) {
                    float[] point = toImageFraction(e.getX(), e.getY());
                    mPhotoTapListener.onPhotoTap(DragPhotoView.this, point[0], point[1]);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!mDragging && isLongClickable()) {
                    performLongClick();
                }
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        mExitListener = listener;
    }

    /**
     * The tapped point as fractions of the image's shown bounds. Without a drawable the view's
     * own bounds are used.
     */
    private float[] toImageFraction(float x, float y) {
        RectF shown = new RectF(0, 0, getWidth(), getHeight());
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            shown.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Matrix matrix = getImageMatrix();
            if (matrix != null) {
                matrix.mapRect(shown);
            }
            shown.offset(getPaddingLeft(), getPaddingTop());
        }
        float width = Math.max(1f, shown.width());
        float height = Math.max(1f, shown.height());
        return new float[]{(x - shown.left) / width, (y - shown.top) / height};
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mRestoreAnimator != null) {
                    mRestoreAnimator.cancel();
                }
                mDownX = event.getX() - mTranslateX;
                mDownY = event.getY() - mTranslateY;
                mMultiTouch = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger is never a pull-down; put the image back.
                mMultiTouch = true;
                if (mDragging) {
                    mDragging = false;
                    restore();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMultiTouch) {
                    break;
                }
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (!mDragging && dy > mTouchSlop && dy > Math.abs(dx)) {
                    mDragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    moveTo(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && mTranslateY > getHeight() / 5f && mExitListener != null) {
                        mExitListener.onExit(this, mTranslateX, mTranslateY, getWidth() * mScale, getHeight() * mScale);
                    } else {
                        restore();
                    }
                } else if ((mTranslateX != 0f || mTranslateY != 0f)
                        && (mRestoreAnimator == null || !mRestoreAnimator.isRunning())) {
                    // A touch that stopped the spring-back without starting a drag.
                    restore();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void moveTo(float translateX, float translateY) {
        mTranslateX = translateX;
        mTranslateY = translateY;
        float height = Math.max(1, getHeight());
        mScale = Math.max(MIN_SCALE, Math.min(1f, 1f - Math.max(0f, translateY) / height));
        invalidate();
    }

    /**
     * Animates the image back to its resting place and size.
     */
    private void restore() {
        final float fromX = mTranslateX;
        final float fromY = mTranslateY;
        mRestoreAnimator = ValueAnimator.ofFloat(1f, 0f);
        mRestoreAnimator.setDuration(RESTORE_DURATION);
        mRestoreAnimator.setInterpolator(new DecelerateInterpolator());
        mRestoreAnimator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            moveTo(fromX * f, fromY * f);
        });
        mRestoreAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(mTranslateX, mTranslateY);
        canvas.scale(mScale, mScale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRestoreAnimator != null) {
            mRestoreAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public interface OnExitListener {
        /**
         * @param view       the dragged view
         * @param translateX horizontal offset of the image when released
         * @param translateY vertical offset of the image when released
         * @param width      width of the image as shown then (shrunk by the drag)
         * @param height     height of the image as shown then
         */
        void onExit(DragPhotoView view, float translateX, float translateY, float width, float height);
    }
}
