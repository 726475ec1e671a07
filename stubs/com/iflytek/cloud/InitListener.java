// Stand-in for iFlytek MSC's InitListener (the SDK is not served): told the result of creating a
// SpeechSynthesizer, 0 when it is ready.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
