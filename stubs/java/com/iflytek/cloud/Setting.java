// Stand-in for iFlytek MSC's com.iflytek.cloud.Setting: the speech SDK's log switch (the SDK is a speech server; none here).
package com.iflytek.cloud;

public class Setting {

    private Setting() {
    }

    /** The stand-in writes no SDK log, so the switch changes nothing. */
    public static void setShowLog(boolean show) {
    }
}
