// Stand-in for AMap 3D map SDK com.amap.api.maps.model.MarkerOptions: what a marker to add looks like.
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;
    /**
     * Snippet, icon, draggable and autoOverturnInfoWindow are stored but no stub Marker reads
     * them.
     */
    String snippet;
    BitmapDescriptor icon;
    boolean draggable;
    boolean autoOverturnInfoWindow;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions autoOverturnInfoWindow(boolean autoOverturn) {
        this.autoOverturnInfoWindow = autoOverturn;
        return this;
    }
}
