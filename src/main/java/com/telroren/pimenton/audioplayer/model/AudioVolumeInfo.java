package com.telroren.pimenton.audioplayer.model;

/**
 * Speaker volumes reported with AudioListener.onAudioVolumeIndication.
 */
public class AudioVolumeInfo {

    /** The speaker; "0" is the local user. */
    private String uid;

    public AudioVolumeInfo(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
