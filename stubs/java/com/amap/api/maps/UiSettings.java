/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.maps;

/** Which map controls show. */
public final class UiSettings {

    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    @Override
    public String toString() {
        return "UiSettings{zoomControls=" + zoomControlsEnabled + ", myLocationButton=" + myLocationButtonEnabled + "}";
    }
}
