/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.services.geocoder;

/** The addresses found for a {@link GeocodeQuery}. */
public class GeocodeResult {

    private final GeocodeQuery query;
    private final int addressCount;

    GeocodeResult(GeocodeQuery query, int addressCount) {
        this.query = query;
        this.addressCount = addressCount;
    }

    @Override
    public String toString() {
        return "GeocodeResult{" + query + ", " + addressCount + " addresses}";
    }
}
