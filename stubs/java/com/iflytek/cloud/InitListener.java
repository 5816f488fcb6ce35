// Stand-in for the iFlytek speech SDK (MSC): told the result of creating a synthesizer (0 = success).
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
