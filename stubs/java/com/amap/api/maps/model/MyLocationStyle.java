/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.maps.model;

/** How the map draws the device position: mode, accuracy circle colours. */
public class MyLocationStyle {

    private int myLocationType;
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    @Override
    public String toString() {
        return "MyLocationStyle{type=" + myLocationType + ", stroke=#" + Integer.toHexString(strokeColor)
                + ", fill=#" + Integer.toHexString(radiusFillColor) + "}";
    }
}
