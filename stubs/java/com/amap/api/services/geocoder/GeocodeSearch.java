// Stand-in for AMap search SDK com.amap.api.services.geocoder.GeocodeSearch: reverse geocoding answered from PlaceTable (the nearest place), delivered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

public class GeocodeSearch {
    /** Coordinate types of a RegeocodeQuery: AMap's own (GCJ-02) or raw GPS (WGS-84). */
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private static final int SUCCESS = 1000;
    private static final int INVALID_PARAMS = 1901;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                LatLonPoint p = query == null ? null : query.getPoint();
                if (p == null) {
                    listener.onRegeocodeSearched(null, INVALID_PARAMS);
                    return;
                }
                // Whatever the query's radius and coordinate type, the answer is the nearest table
                // place at any distance, whereas the real service geocodes the point itself on its
                // server.
                PlaceTable.Place place = PlaceTable.nearest(p.getLatitude(), p.getLongitude());
                listener.onRegeocodeSearched(
                        new RegeocodeResult(new RegeocodeAddress(place.formattedAddress())), SUCCESS);
            }
        });
    }
}
