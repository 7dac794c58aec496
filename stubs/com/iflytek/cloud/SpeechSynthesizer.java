// Stand-in for the iFlytek text-to-speech engine, a cloud/device service that can't run here. It
// "speaks" by logging the text, and reports begin and completion on the main thread, so the app's
// prompt queue moves on as it would after real playback.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class SpeechSynthesizer {

    private static final String TAG = "SpeechSynthesizer";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SynthesizerListener current;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    /** Logged speech has no voice, speed or volume to set. */
    public void setParameter(String key, String value) {
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        current = listener;
        Log.i(TAG, "speak: " + text);
        handler.post(() -> {
            if (current == listener && listener != null) {
                listener.onSpeakBegin();
            }
        });
        handler.post(() -> {
            if (current == listener) {
                current = null;
                if (listener != null) {
                    listener.onCompleted(null);
                }
            }
        });
        // Always 0, the SDK's success code, where the real engine can return an error code;
        // onBufferProgress and onSpeakProgress are never called here, unlike in real playback.
        return 0;
    }

    public boolean isSpeaking() {
        return current != null;
    }

    public void stopSpeaking() {
        current = null;
    }

    public void destroy() {
        stopSpeaking();
    }
}
