package com.dalnovia.app.social.vectorcore.utils;

/**
 * Geographic helpers.
 */
public class MapUtils {

    /**
     * Mean radius of the earth in metres.
     */
    private static final double EARTH_RADIUS = 6371008.8;

    private MapUtils() {
    }

    /**
     * Great-circle distance in metres between two points given in degrees (haversine formula).
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
