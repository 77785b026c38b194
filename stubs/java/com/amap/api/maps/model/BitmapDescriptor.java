// Stand-in for AMap 3D map SDK com.amap.api.maps.model.BitmapDescriptor: a marker icon (kept as its resource id; the stand-in map draws markers as dots).
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
