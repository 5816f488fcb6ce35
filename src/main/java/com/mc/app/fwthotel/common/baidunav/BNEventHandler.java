/*
 * Lazily created singleton whose only behaviour is writing each navigation event's what, arg1,
 * arg2 and bundle to the info log. getInstance is synchronized, so concurrent first calls still
 * share one instance.
 */
package com.mc.app.fwthotel.common.baidunav;

import android.os.Bundle;
import android.util.Log;

/**
 * 百度导航过程中的通用事件：只记录到日志
 */
public class BNEventHandler {

    private static final String TAG = "BNEventHandler";
    private static BNEventHandler sInstance;

    private BNEventHandler() {
    }

    public static synchronized BNEventHandler getInstance() {
        if (sInstance == null) {
            sInstance = new BNEventHandler();
        }
        return sInstance;
    }

    public void handleNaviEvent(int what, int arg1, int arg2, Bundle bundle) {
        Log.i(TAG, "handleNaviEvent what=" + what + " arg1=" + arg1 + " arg2=" + arg2 + " bundle=" + bundle);
    }
}
