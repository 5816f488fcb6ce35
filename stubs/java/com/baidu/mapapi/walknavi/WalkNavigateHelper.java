// Stand-in for the Baidu Walk Navigation SDK: no engine or route service here. The engine starts at
// once (engineInitSuccess) and route planning answers onRoutePlanStart, then onRoutePlanSuccess when
// both points are set (the app then opens its guide screen), else onRoutePlanFail.
package com.baidu.mapapi.walknavi;

import android.app.Activity;

import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;

public class WalkNavigateHelper {

    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IWEngineInitListener listener) {
        listener.engineInitSuccess();
    }

    public void routePlanWithParams(WalkNaviLaunchParam param, IWRoutePlanListener listener) {
        listener.onRoutePlanStart();
        if (param.startPoint == null || param.endPoint == null) {
            listener.onRoutePlanFail(WalkRoutePlanError.PARAM_ERROR);
        } else {
            listener.onRoutePlanSuccess();
        }
    }
}
