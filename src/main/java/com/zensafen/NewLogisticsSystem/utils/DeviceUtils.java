/*
 * Reads device identifiers: the Android ID from system settings and, when READ_PHONE_STATE is
 * granted, the IMEI from the telephony service.
 */
package com.zensafen.NewLogisticsSystem.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 获取设备信息工具类
 */
public class DeviceUtils {
    // 获取AndroidId
    public static String getAndroidId(Context context) {
        // Reads the ANDROID_ID value through the context's content resolver without any permission
        // check.
        return Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
    }

    // 获取 imei
    public static final String getImei(Context context) {
        // Starts as an empty string, so every path that does not find an IMEI returns "" instead
        // of null.
        String ret = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When the permission is missing, the request is started and this call returns ""
                // at once. The answer arrives later in the Activity's permission result under
                // request code 11, so the IMEI is only read on a later call after the grant. The
                // cast needs an Activity context; any other context throws ClassCastException,
                // which the catch turns into "".
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限,申请权限.
                    androidx.core.app.ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE}, 11);

                } else {
                    //有权限，调用系统方法获取imei
                    String imei = telephonyManager.getDeviceId();
                    if (imei != null) {
                        ret = imei;
                    }
                }
            } else {
                //安卓版本号小于23，调用系统方法
                String imei = telephonyManager.getDeviceId();
                if (imei != null) {
                    ret = imei;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast or a SecurityException from getDeviceId, resets
            // the result to empty.
            ret = "";
            e.printStackTrace();
        }
        return ret;
    }
}
