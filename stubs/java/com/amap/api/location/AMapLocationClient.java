/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Location client. AMap's location service cannot be had here, so each request ends in a failure report
 * ("no location"), delivered to the listener on the main thread: once per {@link #startLocation()} in
 * once-mode, else every 2 s until {@link #stopLocation()}.
 */
public class AMapLocationClient {

    private static final int ERROR_NO_LOCATION = 13;
    private static final String ERROR_INFO = "no location: AMap location service is not available on this device";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private boolean destroyed;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocationListener target = listener;
            if (!started || destroyed || target == null) {
                return;
            }
            if (option.isOnce()) {
                started = false;
            } else {
                mainHandler.postDelayed(this, option.interval());
            }
            target.onLocationChanged(new AMapLocation(ERROR_NO_LOCATION, ERROR_INFO));
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        started = true;
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listener = null;
    }

    @Override
    public String toString() {
        return "AMapLocationClient{" + context.getPackageName() + ", " + option + ", started=" + started + "}";
    }
}
