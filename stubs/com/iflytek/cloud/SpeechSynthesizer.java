// Stand-in for iFlytek MSC's SpeechSynthesizer (the SDK is not served): the text is handed on to
// Android's TextToSpeech. Codes as in MSC: 0 is success.
package com.iflytek.cloud;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class SpeechSynthesizer {
    private static final int ERROR = 20999;
    private final TextToSpeech tts;

    private SpeechSynthesizer(Context context, InitListener listener) {
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            if (listener != null) listener.onInit(status == TextToSpeech.SUCCESS ? 0 : ERROR);
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        // The listener goes unused; MSC reports speaking progress through it.
        return tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "SpeechSynthesizer") == TextToSpeech.SUCCESS ? 0 : ERROR;
    }

    public void stopSpeaking() {
        tts.stop();
    }

    public boolean destroy() {
        tts.shutdown();
        return true;
    }
}
