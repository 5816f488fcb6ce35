// Stand-in for the Baidu Walk Navigation SDK: told whether the navigation engine started.
package com.baidu.mapapi.walknavi.adapter;

public interface IWEngineInitListener {

    void engineInitSuccess();

    void engineInitFail();
}
