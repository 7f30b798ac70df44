/*
 * Pages a list of image URLs in a ViewPager, inflating one page per URL and setting it up by the
 * mode given at construction. Mode 1 shows the photo with a tag that fetches a cover image through
 * the gallery interface, counts down five seconds, then swaps back to the photo. Mode 4 fetches an
 * image by gallery id and closes the host after five seconds, mode 2 shows a position counter, and
 * mode 5 loads the URL and closes after five seconds. The gallery interface, gallery id, out flag
 * and bound pager are read while pages are built or covers open, so set them before pages appear.
 * On every page, a long press offers saving the URL, and a tap or drag-out hands the image to
 * killSelf.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.gifimageview.DragPhotoView;
import com.dalnovia.app.social.sevennight.base.customview.helper.SaveDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.scroll.NoScrollViewPager;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGallery;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGalleryCallback;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserGalleryDetailsEntity;
import com.lxj.xpopup.photoview.OnPhotoTapListener;
import com.socks.library.KLog;

import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

/**
 * 相册查阅
 */
public class UserViewGalleryAdapter extends PagerAdapter {

    /**
     * Page source: getCount treats null as zero pages, and instantiateItem reads it by position.
     */
    private List<String> imageUrls;
    /**
     * Context for inflating, Glide and animations: the view itself when it is an Activity, the top
     * activity from AppManager when it is a Fragment, and null for any other view.
     */
    private Activity activity;
    /**
     * Built once in the constructor with activity, so it uses whatever activity was resolved
     * there; a long press shows it with the page URL.
     */
    private SaveDialogHelper mSaveDialogHelper;
    /**
     * Read by every page's tap and exit listeners, and in modes 1 and 4 also while the page is
     * built.
     */
    private IUserViewGallery mGalleryView;

    private ImageView mFromImageView;
    /**
     * Receives killMyself when a mode 4 or 5 countdown ends, and the request-failure message when
     * a cover download errors.
     */
    private IView mView;
    /**
     * Set by bindViewPager; openCover locks and releases paging on it during a cover download, so
     * bindViewPager must run before any cover opens.
     */
    private NoScrollViewPager mViewPager;
    /**
     * Id sent with requestDateInfoImg by both openCover and openGallery.
     */
    private String mGalleryId;
    /**
     * Page mode checked in instantiateItem: 1, 2, 4 and 5 each get their own setup, and any other
     * value gets only the shared listeners.
     */
    private int type;
    /**
     * In mode 1, when true, each page opens its cover as soon as it is built instead of waiting
     * for a tag tap.
     */
    private boolean isOut;

    /**
     * Resolves the activity from the view once; the later setters do not change it.
     */
    public UserViewGalleryAdapter(IView view, List<String> imageUrls, int fragmentOption) {
        this.imageUrls = imageUrls;

        if (view instanceof Activity) {
            activity = (Activity) view;
        } else if (view instanceof Fragment) {
            activity = AppManager.getAppManager().getTopActivity();
        }
        this.mView = view;
        this.type = fragmentOption;
        mSaveDialogHelper = new SaveDialogHelper(activity);
    }

    public void setUserGalleryInterface(IUserViewGallery galleryInterface) {
        this.mGalleryView = galleryInterface;
    }

    public void setGalleryId(String galleryId) {
        mGalleryId = galleryId;
    }

    public void setIsOut(boolean isOut) {
        this.isOut = isOut;
    }

    public void setFromImageView(ImageView view) {
        this.mFromImageView = view;

    }

    /**
     * Stores the pager before attaching this adapter, so that openCover can lock paging on it once
     * pages exist.
     */
    public void bindViewPager(NoScrollViewPager viewPager) {
        this.mViewPager = viewPager;
        viewPager.setAdapter(this);
    }

    public NoScrollViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated root view that instantiateItem returns.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so each page
        // runs its mode setup again: mode 1 with isOut reopens its cover, and modes 4 and 5 start
        // a new countdown.
        return POSITION_NONE;
    }

    /**
     * Fetches the cover by mGalleryId and shows it in image with a five-second countdown in
     * indicator. When the countdown ends, image is hidden and image1 returns with a scale
     * animation. image1 stays hidden while the request is pending.
     */
    private void openCover(IUserViewGallery view, View container, ImageView image, ImageView image1, TextView tag, TextView indicator) {
        // Kept so that onFinish can put back the text that the countdown ticks overwrite.
        String defaultText = indicator.getText().toString();

        image1.setVisibility(View.INVISIBLE);

        ViewGroup progressContainer = container.findViewById(R.id.item_user_gallery_progress_container);
        ProgressBar progressBar = container.findViewById(R.id.item_user_gallery_progress);

        view.requestDateInfoImg(mGalleryId, new IUserViewGalleryCallback() {
            @Override
            public void callback(UserGalleryDetailsEntity response) {
                KLog.e(response);

                image.setVisibility(View.VISIBLE);

                // 5000 ms in 1000 ms steps; the shown seconds use integer division, so 4999 ms
                // left reads 4.
                CountDownTimer timer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        indicator.setVisibility(View.VISIBLE);
                        indicator.setText((millisUntilFinished / 1000) + "秒后关闭");
                        // The tag stays hidden while counting down, and onFinish shows it again.
                        tag.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFinish() {
                        indicator.setText(defaultText);
                        indicator.setVisibility(View.GONE);

                        image.setVisibility(View.GONE);
                        image1.setVisibility(View.VISIBLE);
                        tag.setVisibility(View.VISIBLE);

                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_in_normal);
                        image1.startAnimation(animation);
                    }
                };

                // Loaded once and started by whichever path fires: the cache path in
                // onResourceReady or the progress path at 100 percent.
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_in);

                RequestBuilder<Drawable> options = Glide.with(activity)
                        .load(response.getUrl())
                        .placeholder(R.drawable.place_holder_date)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide carry on with its own failure
                                // handling on the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // A cached cover reports no download progress, so start here.
                                if (dataSource != DataSource.REMOTE) {
                                    timer.start();
                                    image.startAnimation(animation);
                                }
                                // Returning false lets Glide set the drawable on image itself.
                                return false;
                            }
                        });
                options.into(image);

                // For a downloaded cover, the countdown and enter animation start only once the
                // download reports finished at 100 percent, and only then is paging released.
                ProgressManager.getInstance().addResponseListener(response.getUrl(), new ProgressListener() {
                    @Override
                    public void onProgress(ProgressInfo progressInfo) {
                        KLog.e(progressInfo.getPercent());
                        progressContainer.setVisibility(View.VISIBLE);
                        progressBar.setProgress(progressInfo.getPercent());
                        // Every progress report locks paging. Only a finished report at 100
                        // percent, or an error, releases it.
                        mViewPager.setNoScroll(true);
                        if (progressInfo.isFinish() && progressInfo.getPercent() == 100) {

                            timer.start();
                            image.startAnimation(animation);

                            progressContainer.setVisibility(View.GONE);
                            mViewPager.setNoScroll(false);
                        }
                    }

                    @Override
                    public void onError(long id, Exception e) {
                        // A failed download releases paging, drops the cover, shows image1 again
                        // and reports the app's request-failure string through mView.
                        progressContainer.setVisibility(View.GONE);
                        mViewPager.setNoScroll(false);
                        image.setVisibility(View.GONE);
                        image1.setVisibility(View.VISIBLE);
                        mView.showMessage(ArmsUtils.getString(activity, R.string.app_request_fail));
                    }
                });

            }

            // A failure shows the photo again.
            @Override
            public void failure(boolean failed) {
                image1.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetches the image by mGalleryId, loads its URL into image and starts a five-second countdown
     * in indicator that ends with mView.killMyself. The countdown starts as soon as the load is
     * queued, not when it completes.
     */
    private void openGallery(IUserViewGallery view, ImageView image, TextView indicator) {
        view.requestDateInfoImg(mGalleryId, new IUserViewGalleryCallback() {
            @Override
            public void callback(UserGalleryDetailsEntity response) {
                KLog.e(response);

                RequestBuilder<Drawable> options = Glide.with(activity)
                        .load(response.getUrl())
                        .placeholder(R.drawable.place_holder_date);
                options.into(image);

                CountDownTimer timer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        indicator.setText((millisUntilFinished / 1000) + "秒后关闭");
                    }

                    @Override
                    public void onFinish() {
                        mView.killMyself();
                    }
                };

                timer.start();
            }

            // A failed lookup leaves the page as it was built, with no countdown.
            @Override
            public void failure(boolean failed) {

            }
        });
    }

    /**
     * Inflates the page, adds it to the container, wires it by mode and returns its root view,
     * which isViewFromObject and destroyItem then use.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String url = imageUrls.get(position);
        // Inflated with no parent and then added to the container by hand, so the returned view is
        // the one the pager tracks.
        View view = View.inflate(activity, R.layout.item_user_view_gallery, null);
        container.addView(view);

        DragPhotoView photoView = view.findViewById(R.id.item_user_gallery_photo_view);

        ImageView image1 = view.findViewById(R.id.item_user_gallery_photo_cover_view);

        TextView indicator = view.findViewById(R.id.item_app_img_indicator);

        if (type == 1) {


            TextView tag = view.findViewById(R.id.item_app_img_tag);


            if (isOut) {
                // The cover view goes in as openCover's image and photoView as its image1, so the
                // fetched cover shows over a hidden photo until the countdown ends.
                openCover(mGalleryView, view, image1, photoView, tag, indicator);
            }

            // Only the first page shows the tag at first: position 0 is visible and position 1 is
            // gone.
            tag.setVisibility((position == 0) ? View.VISIBLE : View.GONE);
            // Each tap sends a new cover request and starts a new countdown.
            tag.setOnClickListener(v -> {
                openCover(mGalleryView, view, image1, photoView, tag, indicator);
            });
            mGalleryView.performEnterAnimation(photoView);

            RequestBuilder<Drawable> options = Glide.with(activity)
                    .load(url)
                    .placeholder(R.drawable.place_holder_date);
            options.into(photoView);

        } else if (type == 4) {
            openGallery(mGalleryView, photoView, indicator);
            // Counter is 1-based: position 2 of 5 pages reads "3/5". When openGallery's countdown
            // starts, its ticks replace this text.
            indicator.setText((1 + position) + "/" + getCount());
            indicator.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            indicator.setText((1 + position) + "/" + getCount());
            indicator.setVisibility(View.VISIBLE);
            // Clears the indicator's compound drawables so that only the counter text shows.
            indicator.setCompoundDrawables(null, null, null, null);

            RequestBuilder<Drawable> options = Glide.with(activity)
                    .load(url)
                    .placeholder(R.drawable.place_holder_date);
            options.into(photoView);

        } else if (type == 5) {

            RequestBuilder<Drawable> options = Glide.with(activity)
                    .load(url)
                    .placeholder(R.drawable.place_holder_date);
            options.into(photoView);

            // Starts when the page is built, whether or not the image has loaded, and this
            // includes neighbour pages the pager builds ahead of time.
            CountDownTimer timer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    indicator.setVisibility(View.VISIBLE);
                    indicator.setText((millisUntilFinished / 1000) + "秒后关闭");

                }

                @Override
                public void onFinish() {
                    mView.killMyself();
                }
            };

            timer.start();
        }

        // Returns false, which leaves the long click unconsumed.
        photoView.setOnLongClickListener(v -> {
            mSaveDialogHelper.show(url, null);
            return false;
        });

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {

            @Override
            public void onPhotoTap(ImageView view, float x, float y) {

                // A tap on the photo closes through killSelf with the tapped view.
                mGalleryView.killSelf(view);
            }
        });

        photoView.setOnExitListener(new DragPhotoView.OnExitListener() {
            @Override
            public void onExit(DragPhotoView view, float x, float y, float xVelocity, float yVelocity) {
                // Dragging the photo out closes through killSelf with this page's photo view.
                mGalleryView.killSelf(photoView);
            }
        });
        return view;
    }
}
