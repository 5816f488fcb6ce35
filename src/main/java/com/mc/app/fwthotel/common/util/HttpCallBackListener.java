/*
 * Callback that receives either an HTTP response body or the failure exception.
 */
package com.mc.app.fwthotel.common.util;

public interface HttpCallBackListener {

    void onFinish(String response);


    void onError(Exception e);
}
