/* Stand-in for Tencent's call/IM SDK, which is not served: keeps state and answers from its input. */
package com.tencent.liteav.audio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Plays nothing: records which music plays under which id. */
public class TXAudioEffectManager {
    public final Map<Integer, AudioMusicParam> playing = new ConcurrentHashMap<>();

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public void startPlayMusic(AudioMusicParam param) {
        playing.put(param.id, param);
    }

    public void stopPlayMusic(int id) {
        playing.remove(id);
    }
}
