/*
 * Holds a coordinate pair, an address name, a snippet and a click flag.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class MapAddrEntity {
    public double lat;
    public double lng;
    public String addrName;
    public String snippet;
    public boolean isClick;
}
