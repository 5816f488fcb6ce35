// Stand-in for the Baidu Bike Navigation SDK: no engine or route service here. The engine starts at
// once (engineInitSuccess) and route planning answers onRoutePlanStart, then onRoutePlanSuccess when
// both points are set (the app then opens its guide screen), else onRoutePlanFail.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;

import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;

public class BikeNavigateHelper {

    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IBEngineInitListener listener) {
        listener.engineInitSuccess();
    }

    public void routePlanWithParams(BikeNaviLaunchParam param, IBRoutePlanListener listener) {
        listener.onRoutePlanStart();
        if (param.startPoint == null || param.endPoint == null) {
            listener.onRoutePlanFail(BikeRoutePlanError.PARAM_ERROR);
        } else {
            listener.onRoutePlanSuccess();
        }
    }
}
