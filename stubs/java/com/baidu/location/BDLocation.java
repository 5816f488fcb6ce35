// Stand-in for the Baidu Location SDK: a position as LocationClient found it. No address lookup is
// done here, so getAddrStr() is null.
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return null;
    }
}
