package com.telroren.pimenton.audioplayer.api;

/**
 * Receiver of raw audio frames of type T, switched on and off through
 * IAudioPlayModule.switchAudioDataListener.
 */
public interface AudioDataListener<T> {
}
