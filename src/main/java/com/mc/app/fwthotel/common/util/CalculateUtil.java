/*
 * Haversine great-circle distance on a sphere of equatorial radius; each point takes its longitude
 * before its latitude.
 */
package com.mc.app.fwthotel.common.util;

/**
 * 距离计算
 */
public class CalculateUtil {

    private static final double EARTH_RADIUS = 6378137.0;//地球半径(米)

    //两点间的球面距离(米)，经度在前
    public static double algorithm(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // s is the central angle in radians, so points one degree of latitude apart give about
        // 0.01745 rad, or roughly 111 km.
        return s * EARTH_RADIUS;
    }
}
