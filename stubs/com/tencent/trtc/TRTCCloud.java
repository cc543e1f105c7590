/* Stand-in for Tencent's call/IM SDK, which is not served: keeps state and answers from its input. */
package com.tencent.trtc;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class TRTCCloud {
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
