// Stand-in for the Baidu Map SDK: no map engine, key or network here. It keeps the application
// context, which BitmapDescriptorFactory.fromResource needs to read a resource.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setHttpsEnable(boolean enable) {
    }

    public static Context getContext() {
        return sContext;
    }
}
