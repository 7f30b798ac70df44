/* Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry: the members this app uses; the browser is one plain activity. */
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.maning.imagebrowserlibrary.listeners.OnActivityLifeListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;

import java.util.ArrayList;

/**
 * Opens a full-screen picture browser ({@link MNImageBrowserActivity}): the pictures side by side in
 * a pager, loaded by the given {@link ImageEngine}, starting at the given position.
 * {@code MNImageBrowser.with(context).setImageList(urls).setImageEngine(engine).show()}.
 */
public class MNImageBrowser {

    /** What the next (or current) browser shows; the activity reads it when it starts. */
    static final class Config {
        ArrayList<String> imageList = new ArrayList<>();
        int currentPosition;
        ImageEngine imageEngine;
        boolean openPullDownGestureEffect;
        View customShadeView;
        OnActivityLifeListener onActivityLifeListener;
        OnLongClickListener onLongClickListener;
        OnPageChangeListener onPageChangeListener;
    }

    static Config pendingConfig;

    private final Context context;
    private final Config config = new Config();

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        config.currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        config.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        config.imageList = imageList != null ? imageList : new ArrayList<>();
        return this;
    }

    public MNImageBrowser setImageUrl(String url) {
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        config.imageList = list;
        return this;
    }

    /** A downward drag closes the browser. */
    public MNImageBrowser setOpenPullDownGestureEffect(boolean open) {
        config.openPullDownGestureEffect = open;
        return this;
    }

    /** A view laid over the pictures (full size). */
    public MNImageBrowser setCustomShadeView(View customShadeView) {
        config.customShadeView = customShadeView;
        return this;
    }

    public MNImageBrowser setOnActivityLifeListener(OnActivityLifeListener listener) {
        config.onActivityLifeListener = listener;
        return this;
    }

    public MNImageBrowser setOnLongClickListener(OnLongClickListener listener) {
        config.onLongClickListener = listener;
        return this;
    }

    public MNImageBrowser setOnPageChangeListener(OnPageChangeListener listener) {
        config.onPageChangeListener = listener;
        return this;
    }

    /** Opens the browser (the view is where the tapped picture was; only used for the opening animation). */
    public void show(View view) {
        show();
    }

    public void show() {
        if (config.imageList.isEmpty()) {
            return;
        }
        config.currentPosition = Math.max(0, Math.min(config.imageList.size() - 1, config.currentPosition));
        pendingConfig = config;
        Intent intent = new Intent(context, MNImageBrowserActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** Closes the open browser, if any. */
    public static void finishImageBrowser() {
        MNImageBrowserActivity activity = MNImageBrowserActivity.current();
        if (activity != null) {
            activity.finish();
        }
    }

    /** The picture view of the page the open browser shows, or null. */
    public static ImageView getCurrentImageView() {
        MNImageBrowserActivity activity = MNImageBrowserActivity.current();
        return activity != null ? activity.getCurrentImageView() : null;
    }

    /** The position of the page the open browser shows, or -1. */
    public static int getCurrentPosition() {
        MNImageBrowserActivity activity = MNImageBrowserActivity.current();
        return activity != null ? activity.getCurrentPosition() : -1;
    }
}
