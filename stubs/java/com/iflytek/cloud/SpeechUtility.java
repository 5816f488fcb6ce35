// Stand-in for the iFlytek speech SDK (MSC): there is no speech service here; the app id is not used.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility sUtility;

    /**
     * Ignores params, unlike the SDK.
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (sUtility == null) {
            sUtility = new SpeechUtility();
        }
        return sUtility;
    }
}
