package com.telroren.pimenton.oldlib.imcommon.common.component.audio;

import android.media.MediaRecorder;

/**
 * The one voice recorder of the chat kit (only the member the web bridge calls).
 */
public class AudioPlayer {

    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaRecorder recorder;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Stops and frees the running recording, if there is one.
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop() throws when nothing was recorded yet
        }
        recorder.release();
        recorder = null;
    }
}
