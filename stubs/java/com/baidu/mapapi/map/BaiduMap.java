// Stand-in for the Baidu Map SDK: the map controller of a MapView. It keeps what the app sets
// (centre, zoom, "my location" point and marker) and has the view redrawn; no tiles or traffic.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    private final MapView mapView;
    LatLng center;
    float zoom = 12;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        mapView.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            center = update.target;
        } else {
            zoom = update.zoom;
        }
        mapView.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }
}
