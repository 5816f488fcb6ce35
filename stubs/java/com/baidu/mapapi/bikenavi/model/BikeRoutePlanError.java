// Stand-in for the Baidu Bike Navigation SDK: why route planning failed.
package com.baidu.mapapi.bikenavi.model;

public enum BikeRoutePlanError {
    PARAM_ERROR
}
