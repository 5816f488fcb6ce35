// Stand-in for the iFlytek speech SDK (MSC): a silent synthesizer. Creating it succeeds at once
// (onInit(0)); parameters are kept; speaking makes no sound and at once reports begin and end to
// the listener, if any.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private final Map<String, String> params = new HashMap<String, String>();

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    /**
     * Plays nothing, unlike the SDK; calls back before returning.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        if (listener != null) {
            listener.onSpeakBegin();
            listener.onCompleted(null);
        }
        return 0;
    }
}
