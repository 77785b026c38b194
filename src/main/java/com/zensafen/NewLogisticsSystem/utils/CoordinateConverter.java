/*
 * Converts points between the BD-09 and GCJ-02 coordinate systems. Each point is offset, put into
 * polar form, has its radius and angle nudged by small sine and cosine terms, and is turned back
 * into longitude and latitude. bd09ToGcj02 takes and returns a LatLonPoint. gcj02ToBd09 takes two
 * doubles and returns a two-element array with latitude first.
 */
package com.zensafen.NewLogisticsSystem.utils;

import com.amap.api.services.core.LatLonPoint;

public class CoordinateConverter {

    /**
     * Both directions read this multiplier inside their sine and cosine corrections.
     */
    public static double X_PI = 52.35987755982988;


    public static LatLonPoint bd09ToGcj02(LatLonPoint latLonPoint) {
        double lng = latLonPoint.getLongitude();
        double lat = latLonPoint.getLatitude();

        // Subtracts the fixed offsets before the polar step. gcj02ToBd09 adds the same offsets
        // after it.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // The LatLonPoint constructor takes latitude first, so gg_lat goes before gg_lng.
        return new LatLonPoint(gg_lat, gg_lng);
    }

    public static double[] gcj02ToBd09(double lat, double lng) {
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double lngs = z * Math.cos(theta) + 0.0065;
        double lats = z * Math.sin(theta) + 0.006;
        // Index 0 holds latitude and index 1 longitude, matching the parameter order.
        return new double[]{lats, lngs};

    }


}
