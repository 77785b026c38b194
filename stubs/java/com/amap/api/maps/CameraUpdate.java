// Stand-in for AMap 3D map SDK com.amap.api.maps.CameraUpdate: a camera move, applied by AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** Either a target with a zoom, or bounds to fit with a padding in pixels. */
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
