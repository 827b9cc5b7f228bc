package com.telroren.pimenton.audioplayer.model;

/**
 * Speaker volumes reported with AudioListener.onAudioVolumeIndication.
 */
public class AudioVolumeInfo {
}
