/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * The controller of a {@link MapView}. There are no map tiles here: it keeps the camera, the map type and
 * the location settings, shows the camera in the view's placeholder, and reports camera moves to the
 * listener on the main thread after each move, as the map does once it has moved.
 */
public final class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    private static final float DEFAULT_ZOOM = 10f;

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0d, 0d), DEFAULT_ZOOM);
    private OnCameraChangeListener cameraChangeListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private int mapType = 1;
    private boolean destroyed;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (destroyed) {
            return;
        }
        cameraPosition = update.applyTo(cameraPosition);
        mapView.showState(describe());
        final CameraPosition moved = cameraPosition;
        mainHandler.post(() -> {
            OnCameraChangeListener listener = cameraChangeListener;
            if (!destroyed && listener != null) {
                listener.onCameraChange(moved);
                listener.onCameraChangeFinish(moved);
            }
        });
    }

    public void setMapType(int type) {
        this.mapType = type;
        mapView.showState(describe());
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    CameraPosition camera() {
        return cameraPosition;
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = position;
        mapView.showState(describe());
    }

    void destroy() {
        destroyed = true;
        cameraChangeListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private String describe() {
        return String.format(java.util.Locale.ROOT, "Map unavailable (no AMap service)\n%.5f, %.5f  zoom %.0f  type %d",
                cameraPosition.target.latitude, cameraPosition.target.longitude, cameraPosition.zoom, mapType);
    }

    @Override
    public String toString() {
        return "AMap{" + cameraPosition + ", type=" + mapType + ", myLocation=" + myLocationEnabled
                + (myLocationStyle != null ? ", " + myLocationStyle : "") + "}";
    }
}
