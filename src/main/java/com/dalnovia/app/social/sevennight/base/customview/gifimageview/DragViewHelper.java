/*
 * Animates a large image between the screen bounds of a smaller source image and the large image's
 * own layout position. setFromImageView records the source view's screen position and size after
 * that view is laid out. performEnterAnimation works out the scale and translation that place the
 * target over the source, applies them, then animates back to rest. performExitAnimation reuses
 * those stored values to animate out, and when it ends it closes the root view. The origin fields
 * stay zero until the posted init has run, so setFromImageView must be called and its view laid
 * out before the enter math runs.
 */
package com.dalnovia.app.social.sevennight.base.customview.gifimageview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGallery;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGalleryCallback;

/**
 * 拖拽类辅助
 *
 */

public class DragViewHelper implements IUserViewGallery {


    private ImageView mFromImageView;
    private IView mRootView;
    /**
     * These hold the source size divided by the target size. The enter animation sets them and the
     * exit animation reuses them.
     */
    private float mScaleY;
    private float mScaleX;
    /**
     * These hold the distance in screen pixels from the target's center to the source's center.
     */
    private float mTranslationX;
    private float mTranslationY;
    private float mTargetHeight;
    private float mTargetWidth;

    /**
     * The source view's screen geometry, filled in by init.
     */
    int mOriginLeft;
    int mOriginTop;
    int mOriginHeight;
    int mOriginWidth;
    int mOriginCenterX;
    int mOriginCenterY;

    public DragViewHelper(IView rootView) {
        mRootView = rootView;
    }

    @Override
    public void setFromImageView(ImageView fromImageView) {
        this.mFromImageView = fromImageView;
        // The read is posted so that the screen location and size are taken after layout. Reading
        // them at once could give zeros.
        mFromImageView.post(() -> init());
    }



    private void init() {
        int[] loc = new int[2];
        mFromImageView.getLocationOnScreen(loc);
        mOriginLeft = loc[0];
        mOriginTop = loc[1];
        mOriginHeight = mFromImageView.getHeight();
        mOriginWidth = mFromImageView.getWidth();

        // For example, left 100 and width 200 give a center X of 200. Integer division drops half
        // a pixel on odd widths.
        mOriginCenterX = mOriginLeft + mOriginWidth / 2;
        mOriginCenterY = mOriginTop + mOriginHeight / 2;

    }

    @Override
    public void performEnterAnimation(final ImageView imageView) {
        final int[] finalImageLocation = new int[2];
        // The screen location is read now, but the size is read inside the posted block once the
        // image has been laid out.
        imageView.getLocationOnScreen(finalImageLocation);

        // 等待图片布局完成
        imageView.post(() -> {
            mTargetHeight = imageView.getHeight();
            mTargetWidth = imageView.getWidth();

            // 根据图片尺寸计算出两者的缩放大小
            mScaleX = (float) mOriginWidth / mTargetWidth;
            mScaleY = (float) mOriginHeight / mTargetHeight;

            // 计算目标图片在拉伸之前的中心点位置，然后计算图片距离原图的位移大小
            float finalCenterX = finalImageLocation[0] + mTargetWidth / 2f;
            float finalCenterY = finalImageLocation[1] + mTargetHeight / 2f;
            // For example, a source center X of 200 and a target center X of 540 give -340, which
            // shifts the target left onto the source.
            mTranslationX = mOriginCenterX - finalCenterX;
            mTranslationY = mOriginCenterY - finalCenterY;

            // 将图片移动和缩放到原来小图片的大小位置
            imageView.setTranslationX(mTranslationX);
            imageView.setTranslationY(mTranslationY);
            imageView.setScaleX(mScaleX);
            imageView.setScaleY(mScaleY);
            // Four separate animators start together, all with the same 300 ms duration. They are
            // not linked, so each one runs on its own.
            ValueAnimator animatorX = ValueAnimator.ofFloat(imageView.getX(), 0);
            animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    imageView.setX((Float) animation.getAnimatedValue());
                }
            });
            animatorX.setDuration(300);
            animatorX.start();
            ValueAnimator animatorY = ValueAnimator.ofFloat(imageView.getY(), 0);
            animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    imageView.setY((Float) animation.getAnimatedValue());
                }
            });
            animatorY.setDuration(300);
            animatorY.start();

            ValueAnimator animatorSY = ValueAnimator.ofFloat(mScaleY, 1.0f);
            animatorSY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    imageView.setScaleY((Float) animation.getAnimatedValue());
                }
            });
            animatorSY.setDuration(300);
            animatorSY.start();
            ValueAnimator animatorSX = ValueAnimator.ofFloat(mScaleX, 1.0f);
            animatorSX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    imageView.setScaleX((Float) animation.getAnimatedValue());
                }
            });
            animatorSX.setDuration(300);
            animatorSX.start();
        });
    }

    @Override
    public void performExitAnimation(final ImageView endImageView) {

        // The exit reverses the enter motion: position goes from 0 to the stored offsets, and
        // scale goes from 1 to the stored ratios. It relies on performEnterAnimation having set
        // those fields.
        final ValueAnimator value = ValueAnimator.ofFloat(0, mTranslationX);
        value.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                endImageView.setX((Float) animation.getAnimatedValue());
            }
        });
        value.setDuration(300);
        value.start();

        final ValueAnimator value2 = ValueAnimator.ofFloat(0, mTranslationY);
        value2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                endImageView.setY((Float) animation.getAnimatedValue());
            }
        });
        value2.setDuration(300);
        value2.start();

        final ValueAnimator scaleY = ValueAnimator.ofFloat(1.0f, mScaleY);
        scaleY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                endImageView.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        scaleY.setDuration(300);
        scaleY.start();

        final ValueAnimator scaleX = ValueAnimator.ofFloat(1.0f, mScaleX);
        scaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                endImageView.setScaleX((Float) animation.getAnimatedValue());
            }
        });
        // Only the scale X animator has an end listener. Since all four exit animators start
        // together with the same duration, its end marks the end of the whole exit.
        scaleX.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are cleared before the root view is closed, so this end callback does
                // not run again on this animator.
                animation.removeAllListeners();
                mRootView.killMyself();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        scaleX.setDuration(300);
        scaleX.start();

    }

    @Override
    public void requestDateInfoImg(String time, IUserViewGalleryCallback iCallback) {
        // The call is forwarded only when the root view implements the gallery interface.
        // Otherwise nothing happens and the callback is never called.
        if (mRootView instanceof IUserViewGallery) {
            ((IUserViewGallery) mRootView).requestDateInfoImg(time, iCallback);
        }
    }

    @Override
    public void killSelf(ImageView fromImageView) {
        // Closing always goes through the exit animation. The root view is closed only when the
        // scale X animator ends.
        performExitAnimation(fromImageView);
    }
}
