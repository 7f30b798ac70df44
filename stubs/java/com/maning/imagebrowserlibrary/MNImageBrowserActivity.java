/* Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry: the members this app uses; the browser is one plain activity. */
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.view.photoview.PhotoView;

import java.lang.ref.WeakReference;

/**
 * The picture browser opened by {@link MNImageBrowser#show()}: a black full-screen pager of pictures
 * with a "n/N" counter (or the caller's shade view on top). A tap on a picture closes it, a long
 * press goes to the caller's listener, a downward drag closes it when enabled.
 * (Must be declared in the manifest.)
 */
public class MNImageBrowserActivity extends FragmentActivity {

    private static WeakReference<MNImageBrowserActivity> currentRef = new WeakReference<>(null);

    private MNImageBrowser.Config config;
    private ViewPager viewPager;
    private TextView indicator;
    private PullDownLayout root;
    private final SparseArray<ImageView> pageImages = new SparseArray<>();

    static MNImageBrowserActivity current() {
        MNImageBrowserActivity activity = currentRef.get();
        return activity != null && !activity.isFinishing() ? activity : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = MNImageBrowser.pendingConfig;
        if (config == null || config.imageList.isEmpty()) {
            finish();
            return;
        }
        currentRef = new WeakReference<>(this);

        root = new PullDownLayout(this);
        root.setBackgroundColor(Color.BLACK);

        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(config.currentPosition, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
                if (config.onPageChangeListener != null) {
                    config.onPageChangeListener.onPageSelected(position);
                }
            }
        });
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);

        if (config.customShadeView != null) {
            View shade = config.customShadeView;
            ViewParent parent = shade.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(shade);
            }
            root.addView(shade, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(config.imageList.size() > 1 ? View.VISIBLE : View.GONE);
        }
        updateIndicator(config.currentPosition);
        setContentView(root);

        if (config.onActivityLifeListener != null) {
            config.onActivityLifeListener.onCreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (config != null && config.onActivityLifeListener != null) {
            config.onActivityLifeListener.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (config != null && config.onActivityLifeListener != null) {
            config.onActivityLifeListener.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (currentRef.get() == this) {
            currentRef = new WeakReference<>(null);
        }
        if (config != null) {
            if (config.customShadeView != null && config.customShadeView.getParent() instanceof ViewGroup) {
                ((ViewGroup) config.customShadeView.getParent()).removeView(config.customShadeView);
            }
            if (config.onActivityLifeListener != null) {
                config.onActivityLifeListener.onDestory();
            }
            if (MNImageBrowser.pendingConfig == config) {
                MNImageBrowser.pendingConfig = null;
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    ImageView getCurrentImageView() {
        return viewPager == null ? null : pageImages.get(viewPager.getCurrentItem());
    }

    int getCurrentPosition() {
        return viewPager == null ? -1 : viewPager.getCurrentItem();
    }

    private void updateIndicator(int position) {
        indicator.setText((position + 1) + "/" + config.imageList.size());
    }

    private final class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return config.imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            Context context = container.getContext();
            FrameLayout page = new FrameLayout(context);
            PhotoView photoView = new PhotoView(context);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progress = new ProgressBar(context);
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            page.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

            final String url = config.imageList.get(position);
            photoView.setOnClickListener(v -> finish());
            photoView.setOnLongClickListener(v -> {
                if (config.onLongClickListener != null) {
                    config.onLongClickListener.onLongClick(MNImageBrowserActivity.this, v, position, url);
                    return true;
                }
                return false;
            });
            pageImages.put(position, photoView);
            container.addView(page);
            // In the library the engine itself shows and hides the progress view around its
            // loading. This stub hides the spinner straight after the call, so an engine that
            // shows it again later leaves it visible.
            if (config.imageEngine != null) {
                config.imageEngine.loadImage(MNImageBrowserActivity.this, url, photoView, page, progress);
            }
            // the loading itself is the engine's (Glide shows its placeholder meanwhile)
            progress.setVisibility(View.GONE);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            pageImages.remove(position);
        }
    }

    /** The root: when enabled, a downward drag moves the pictures and closes the browser past a sixth of the height. */
    private final class PullDownLayout extends FrameLayout {
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean dragging;

        PullDownLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!config.openPullDownGestureEffect) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (dy > touchSlop && dy > Math.abs(dx) * 1.5f) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!dragging) {
                return super.onTouchEvent(event);
            }
            float dy = Math.max(0, event.getRawY() - downY);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    float fraction = Math.min(1f, dy / Math.max(1, getHeight()));
                    viewPager.setTranslationY(dy);
                    viewPager.setScaleX(1f - fraction * 0.3f);
                    viewPager.setScaleY(1f - fraction * 0.3f);
                    getBackground().setAlpha((int) (255 * (1f - fraction)));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (dy > getHeight() / 6f) {
                        finish();
                    } else {
                        viewPager.animate().translationY(0).scaleX(1f).scaleY(1f).setDuration(200).start();
                        getBackground().setAlpha(255);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
