// Stand-in for the ITGSA open-SDK KaraokeMediaHelper (OEM SDK, not served): an in-memory KTV
// device of SDK version 10000 that keeps the values it is given.
package com.itgsa.opensdk.mediaunit;

import android.content.Context;

public class KaraokeMediaHelper {
    private boolean open;
    private int micVolume;
    private int speakerParam;
    private int listenRecordSame;
    private int playFeedback;
    private int equalizerType;
    private int mixerSoundType;
    private int toneMode;

    public KaraokeMediaHelper(Context context) {
    }

    public int getVersion() {
        return 10000;
    }

    public boolean isDeviceSupportKaraoke() {
        return true;
    }

    public boolean isAppSupportKaraoke(String packageName) {
        return true;
    }

    public String getKaraokeSupportParameters() {
        return null;
    }

    public int[] getExtMixerSoundType() {
        return new int[] {0};
    }

    public int[] getExtEqualizerType() {
        return new int[] {0};
    }

    public void openKTVDevice() {
        open = true;
    }

    public void closeKTVDevice() {
        open = false;
    }

    public int getMicVolParam() {
        return micVolume;
    }

    public void setMicVolParam(int value) {
        micVolume = value;
    }

    public int getExtSpeakerParam() {
        return speakerParam;
    }

    public void setExtSpeakerParam(int value) {
        speakerParam = value;
    }

    public int getListenRecordSame() {
        return listenRecordSame;
    }

    public void setListenRecordSame(int value) {
        listenRecordSame = value;
    }

    public int getPlayFeedbackParam() {
        return playFeedback;
    }

    public void setPlayFeedbackParam(int value) {
        playFeedback = value;
    }

    public void setEqualizerType(int type) {
        equalizerType = type;
    }

    public void setMixerSoundType(int type) {
        mixerSoundType = type;
    }

    public void setToneMode(int mode) {
        toneMode = mode;
    }
}
