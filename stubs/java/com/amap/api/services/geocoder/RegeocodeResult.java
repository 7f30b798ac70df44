/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.services.geocoder;

/** The address found for coordinates (no reverse geocoding is requested by this app). */
public class RegeocodeResult {

    RegeocodeResult() {
    }
}
