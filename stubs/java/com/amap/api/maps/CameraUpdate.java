/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/** A change of the camera: a new centre, a new zoom, or both. */
public final class CameraUpdate {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = zoom != null ? Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)) : current.zoom;
        return new CameraPosition(newTarget, newZoom);
    }
}
