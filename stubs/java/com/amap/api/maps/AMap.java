// Stand-in for AMap 3D map SDK com.amap.api.maps.AMap: keeps the markers, lines and camera that MapView draws (no tiles).
package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    /** Pixels across the whole world at zoom 0 (Web Mercator). */
    private static final double TILE = 256;

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    /** A bounds move made before the view had a size; applied once it has one. */
    private CameraUpdate pending;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        polylines.add(line);
        view.invalidate();
        return line;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    /**
     * Returns every marker added, on screen or not, where the real AMap returns only the markers
     * inside the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /** Moves at once; the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    /** A tap on the map at this point: MapView calls it for a tap, and a test may call it directly. */
    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    List<Marker> markers() {
        return markers;
    }

    List<Polyline> polylines() {
        return polylines;
    }

    void onSizeChanged() {
        if (pending != null) {
            apply(pending);
        }
    }

    private void apply(CameraUpdate update) {
        CameraPosition next;
        if (update.bounds == null) {
            if (update.target == null) {
                return;
            }
            next = new CameraPosition(update.target, clampZoom(update.zoom), 0f, 0f);
        } else {
            LatLngBounds b = update.bounds;
            if (b.southwest == null) {
                return; // no point to fit
            }
            int w = view.getWidth();
            int h = view.getHeight();
            if (w == 0 || h == 0) {
                pending = update;
                return;
            }
            double x0 = mercX(b.southwest.longitude), x1 = mercX(b.northeast.longitude);
            double y0 = mercY(b.northeast.latitude), y1 = mercY(b.southwest.latitude);
            double zoom = MAX_ZOOM;
            double availW = Math.max(1, w - 2 * update.padding);
            double availH = Math.max(1, h - 2 * update.padding);
            if (x1 > x0) {
                zoom = Math.min(zoom, log2(availW / (TILE * (x1 - x0))));
            }
            if (y1 > y0) {
                zoom = Math.min(zoom, log2(availH / (TILE * (y1 - y0))));
            }
            LatLng center = new LatLng(latOf((y0 + y1) / 2), lngOf((x0 + x1) / 2));
            next = new CameraPosition(center, clampZoom((float) zoom), 0f, 0f);
        }
        pending = null;
        camera = next;
        view.invalidate();
        // Each move reports one onCameraChange and then one onCameraChangeFinish, with no steps
        // between, unlike an animated move on the real map, which reports changes along the way.
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    PointF toScreen(LatLng p) {
        double scale = TILE * Math.pow(2, camera.zoom);
        double x = view.getWidth() / 2.0 + (mercX(p.longitude) - mercX(camera.target.longitude)) * scale;
        double y = view.getHeight() / 2.0 + (mercY(p.latitude) - mercY(camera.target.latitude)) * scale;
        return new PointF((float) x, (float) y);
    }

    LatLng fromScreen(float x, float y) {
        double scale = TILE * Math.pow(2, camera.zoom);
        double mx = mercX(camera.target.longitude) + (x - view.getWidth() / 2.0) / scale;
        double my = mercY(camera.target.latitude) + (y - view.getHeight() / 2.0) / scale;
        return new LatLng(latOf(my), lngOf(mx));
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    // Web Mercator, the whole world as 0..1 on each axis.
    private static double mercX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double lngOf(double x) {
        return x * 360 - 180;
    }

    private static double latOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
