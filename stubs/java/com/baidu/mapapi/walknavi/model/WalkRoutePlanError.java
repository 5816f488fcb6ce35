// Stand-in for the Baidu Walk Navigation SDK: why route planning failed.
package com.baidu.mapapi.walknavi.model;

public enum WalkRoutePlanError {
    PARAM_ERROR
}
