// Stand-in for iFlytek MSC's SynthesizerListener (the SDK is not served). The app passes null, so
// none of its callbacks are called.
package com.iflytek.cloud;

public interface SynthesizerListener {
}
