// Stand-in for AMap 3D map SDK com.amap.api.maps.model.PolylineOptions: what a line to add looks like.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xff000000;
    /**
     * Stored only: the stub MapView draws every line the same way.
     */
    boolean aboveMaskLayer;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions aboveMaskLayer(boolean above) {
        this.aboveMaskLayer = above;
        return this;
    }
}
