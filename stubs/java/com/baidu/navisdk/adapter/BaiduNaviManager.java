// Stand-in for the Baidu Navi SDK (3.x adapter API): no engine, key check or route service here.
// init answers at once through the listener as a successful start; launchNavigator, once init has
// run, answers a route with a start and an end point by onJumpToNavigator (the app then opens its
// guide screen), anything else by onRoutePlanFailed.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public class BaiduNaviManager {

    public interface NaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed();
    }

    public interface TTSPlayStateListener {
        void playEnd();

        void playStart();
    }

    public interface RoutePlanListener {
        void onJumpToNavigator();

        void onRoutePlanFailed();
    }

    public interface NavEventListener {
        void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle);
    }

    private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();
    private boolean inited;

    public static BaiduNaviManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String sdcardRootPath, String appFolderName, NaviInitListener listener,
                     BNOuterTTSPlayerCallback ttsCallback, Handler ttsStatusHandler, TTSPlayStateListener ttsStateListener) {
        listener.initStart();
        listener.onAuthResult(0, "");
        inited = true;
        listener.initSuccess();
    }

    public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference, boolean isGPSNav,
                                   RoutePlanListener listener, NavEventListener eventListener) {
        if (!inited || nodes == null || nodes.size() < 2) {
            listener.onRoutePlanFailed();
            return false;
        }
        listener.onJumpToNavigator();
        return true;
    }
}
