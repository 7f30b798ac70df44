/*
 * Carries one location event as plain fields; which fields mean anything depends on type.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

/**
 * 位置消息事件
 * <br> type 0: 请求打开选点面板 (只有 type); type 1: 发送选中的位置 (经纬度、地址和地点名)。
 */
public class EventBusLocationMessageBean {
    private int type;
    /**
     * Latitude and longitude stay 0.0 and the address fields null unless set, as in a type 0
     * request. The getters and setters keep the m prefix in their names.
     */
    private double mLatitude;
    private double mLongitude;
    private String addr;
    private String addrName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getmLatitude() {
        return mLatitude;
    }

    public void setmLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public double getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }
}
