// Stand-in for iFlytek MSC's SpeechUtility (the SDK is not served). The speech here is Android's
// TextToSpeech, which needs no app id, so the parameters go unused.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
