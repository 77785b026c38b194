// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechUtility: set-up of the speech SDK (a speech server; none here).
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    /** params is the SDK's "key=value,key=value" string, e.g. "appid=..."; there is no server to log in to. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility();
        return utility;
    }
}
