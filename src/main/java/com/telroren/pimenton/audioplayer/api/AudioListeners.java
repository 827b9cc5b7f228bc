/*
 * Static helpers that take an AudioListener and an event value; every body is empty, so calling
 * any of them leaves the listener untouched.
 */
package com.telroren.pimenton.audioplayer.api;

import com.telroren.pimenton.audioplayer.model.AudioVolumeInfo;

/**
 * {@link AudioListener} 回调的默认空实现
 */
public final class AudioListeners {

    public static void dispatchPlayingProgress(AudioListener listener, long positionMs) {
    }

    public static void dispatchAudioVolumeIndication(AudioListener listener, AudioVolumeInfo volumeInfo) {

    }

    public static void dispatchBroadcasterChanged(AudioListener listener, boolean isBroadcaster) {
    }
}
