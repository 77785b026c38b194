// Stand-in for AMap 3D map SDK com.amap.api.maps.model.Marker: a marker on the map.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private final String title;

    /** Copies the options as they are now, so one MarkerOptions can be reused for the next marker. */
    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
