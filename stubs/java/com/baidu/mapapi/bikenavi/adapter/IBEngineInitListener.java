// Stand-in for the Baidu Bike Navigation SDK: told whether the navigation engine started.
package com.baidu.mapapi.bikenavi.adapter;

public interface IBEngineInitListener {

    void engineInitSuccess();

    void engineInitFail();
}
