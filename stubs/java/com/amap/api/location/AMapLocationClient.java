// Stand-in for AMap location SDK com.amap.api.location.AMapLocationClient: reports the fix a test has given (setTestFix), else a location error.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** The stand-in's device: no fix until one is given. */
    private static AMapLocation testFix;

    /** Error code for "no fix: GPS off and no Wi-Fi or cell information". */
    private static final int ERROR_NO_FIX = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** Gives the device a fix that every client then reports; address may be null. */
    public static void setTestFix(double latitude, double longitude, String address) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAddress(address == null ? "" : address);
        testFix = fix;
    }

    /** Takes the fix away again: clients then report an error. */
    public static void clearTestFix() {
        testFix = null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports one result to the listener, later on the main thread. */
    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentLocation() {
        AMapLocation fix = testFix;
        if (fix == null) {
            AMapLocation error = new AMapLocation("lbs");
            error.setErrorCode(ERROR_NO_FIX);
            error.setErrorInfo("location failed: no GPS, Wi-Fi or cell information");
            return error;
        }
        AMapLocation location = new AMapLocation(fix.getProvider());
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setTime(System.currentTimeMillis());
        location.setAddress(option.isNeedAddress() ? fix.getAddress() : "");
        return location;
    }
}
