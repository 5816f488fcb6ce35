// Stand-in for the Baidu Map SDK: how the "my location" layer is drawn (only its marker is used here).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        COMPASS
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
