// Stand-in for the Baidu Walk Navigation SDK: start and end point of a walking route.
package com.baidu.mapapi.walknavi.params;

import com.baidu.mapapi.model.LatLng;

public class WalkNaviLaunchParam {

    public LatLng startPoint;
    public LatLng endPoint;

    public WalkNaviLaunchParam stPt(LatLng point) {
        startPoint = point;
        return this;
    }

    public WalkNaviLaunchParam endPt(LatLng point) {
        endPoint = point;
        return this;
    }
}
