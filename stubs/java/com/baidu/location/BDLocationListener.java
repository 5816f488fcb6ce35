// Stand-in for the Baidu Location SDK: receives the positions LocationClient finds.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
