// Stand-in for the iFlytek speech SDK (MSC): told when speaking starts and ends.
package com.iflytek.cloud;

public interface SynthesizerListener {

    void onSpeakBegin();

    void onCompleted(SpeechError error);
}
