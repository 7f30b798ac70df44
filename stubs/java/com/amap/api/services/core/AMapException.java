/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.services.core;

/** Result codes of AMap's search services. */
public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
