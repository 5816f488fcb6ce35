// Stand-in for the Baidu Location SDK: a position as LocationClient found it, with the address that
// Android's geocoder has for it when the app asked for one; else getAddrStr() is null.
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;
    String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
