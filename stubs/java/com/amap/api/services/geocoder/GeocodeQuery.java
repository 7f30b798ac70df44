/* Stand-in for the AMap SDK (com.amap.api), which needs AMap's map, location and search services: the members this app calls. */
package com.amap.api.services.geocoder;

/** An address to turn into coordinates, and the city to look in. */
public class GeocodeQuery {

    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    @Override
    public String toString() {
        return "GeocodeQuery{'" + locationName + "', city=" + city + "}";
    }
}
