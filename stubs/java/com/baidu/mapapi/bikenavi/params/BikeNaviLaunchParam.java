// Stand-in for the Baidu Bike Navigation SDK: start and end point of a bike route.
package com.baidu.mapapi.bikenavi.params;

import com.baidu.mapapi.model.LatLng;

public class BikeNaviLaunchParam {

    public LatLng startPoint;
    public LatLng endPoint;

    public BikeNaviLaunchParam stPt(LatLng point) {
        startPoint = point;
        return this;
    }

    public BikeNaviLaunchParam endPt(LatLng point) {
        endPoint = point;
        return this;
    }
}
