/*
 * Application-wide activity callbacks, registered through the shared getInstance object. Each new
 * activity gets ARouter injection, a status bar style and a portrait lock, and a counter tracks
 * how many activities are between start and stop.
 */
package com.dalnovia.app.social.sevennight.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.vectorcore.statusbar.StatusBarUtils;
import com.yalantis.ucrop.UCropActivity;

public class SNCommonActivityLifecyclesImpl implements Application.ActivityLifecycleCallbacks {
    /**
     * Rises in onActivityStarted and falls in onActivityStopped. Example: with A open the count is
     * 1; when B starts it is 2, and when A stops it is 1. Pressing Home then stops B, which gives
     * 0 and logs stop:0.
     */
    private int mActivityCount = 0;
    private static SNCommonActivityLifecyclesImpl mSNCommonActivityLifecyclesImpl;

    /**
     * Lazy creation without locking; the count is only meaningful while one instance receives all
     * the callbacks.
     */
    public static SNCommonActivityLifecyclesImpl getInstance(){
        if(null == mSNCommonActivityLifecyclesImpl){
            mSNCommonActivityLifecyclesImpl = new SNCommonActivityLifecyclesImpl();
        }
        return mSNCommonActivityLifecyclesImpl;

    }

    public int getActivityCount() {
        return mActivityCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ARouter.getInstance().inject(activity);
        // The crop and photo picker screens get a solid colorPrimary status bar; every other
        // activity gets a transparent one.
        if (activity instanceof UCropActivity || activity instanceof EasyPhotosActivity) {
            StatusBarUtils.setColor(activity, ContextCompat.getColor(activity, R.color.colorPrimary));

        } else {
            StatusBarUtils.setTransparent(activity);

        }

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    @Override
    public void onActivityStarted(Activity activity) {
        mActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        mActivityCount--;
        if (mActivityCount <= 0) {
            Log.i("SNCommonActivity", "stop:" + String.valueOf(mActivityCount));

        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
