package app.util;

import android.util.Log;

public class LogUtils {
    private static String TAG = "Logs";
    public static boolean enabled = true;

    /**
     * 普通信息
     *
     * @param tag
     * @param msg
     */
    public static void logInfo(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    /**
     * 错误消息
     *
     * @param msg
     */
    public static void logError(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    /**
     * 调试信息
     *
     * @param tag
     * @param msg
     */
    public static void logDebug(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

}
