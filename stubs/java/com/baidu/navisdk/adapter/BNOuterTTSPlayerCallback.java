// Stand-in for the Baidu Navi SDK: the interface of an outside voice player for navigation.
package com.baidu.navisdk.adapter;

public interface BNOuterTTSPlayerCallback {

    int getTTSState();

    void initTTSPlayer();

    void pauseTTS();

    void phoneCalling();

    void phoneHangUp();

    int playTTSText(String speech, int bPreempt);

    void releaseTTSPlayer();

    void resumeTTS();

    void stopTTS();
}
