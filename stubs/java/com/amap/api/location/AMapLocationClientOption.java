/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.location;

/** Options of a location request. */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private static final long INTERVAL_MS = 2000L;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean needAddress = true;
    private boolean mockEnable;
    private boolean locationCacheEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    /** One report per {@code startLocation()}, instead of one every 2 s until {@code stopLocation()}. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        this.onceLocationLatest = latest;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
        return this;
    }

    boolean isOnce() {
        return onceLocation || onceLocationLatest;
    }

    long interval() {
        return INTERVAL_MS;
    }

    @Override
    public String toString() {
        return "AMapLocationClientOption{mode=" + locationMode + ", once=" + onceLocation + ", onceLatest="
                + onceLocationLatest + ", needAddress=" + needAddress + ", mock=" + mockEnable
                + ", cache=" + locationCacheEnable + "}";
    }
}
