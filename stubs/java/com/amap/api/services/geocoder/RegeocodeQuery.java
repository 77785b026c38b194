// Stand-in for AMap search SDK com.amap.api.services.geocoder.RegeocodeQuery: a point to turn into an address.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    /**
     * radius (metres) and latLonType (GeocodeSearch.AMAP or GPS) are taken but not needed: the
     * stand-in answers with the nearest place in its table.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
