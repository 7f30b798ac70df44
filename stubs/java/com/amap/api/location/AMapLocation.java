/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.location;

import android.location.Location;

/**
 * A location report. Without AMap's location service every report is a failure: no position (0, 0), no
 * address, with the reason in {@link #toString()}.
 */
public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;
    private final String address = "";
    private final String city = "";
    private final String poiName = "";

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        setTime(System.currentTimeMillis());
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPoiName() {
        return poiName;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", lat=" + getLatitude()
                + ", lng=" + getLongitude() + ", address=" + address + ", city=" + city + ", poiName=" + poiName + "}";
    }
}
