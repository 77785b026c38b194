// Stand-in for Tencent Bugly's com.tencent.bugly.imsdk.Bugly (crash-report service): no service here, so init only logs.
package com.tencent.bugly.imsdk;

import android.content.Context;
import android.util.Log;

public class Bugly {

    private Bugly() {
    }

    /** Would register the app with the crash-report service; crashes go to the normal log instead. */
    public static void init(Context context, String appId, boolean isDebug) {
        Log.i("Bugly", "crash reporting not available; appId " + appId);
    }
}
