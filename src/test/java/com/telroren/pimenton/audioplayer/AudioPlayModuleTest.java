/*
 * Drives the IAudioPlayModule handed out by ServiceCenter. A listener registered before an engine
 * switch records events, and the test checks that the switch's success callback and the mixing
 * start and finish arrive in that order. It also checks that the receive-all-remote-stream flag
 * and the mixing playout volume read back what was set.
 */
package com.telroren.pimenton.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.AudioListener;
import com.telroren.pimenton.audioplayer.api.CompletionCallback;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.audioplayer.config.RTCEngineType;
import com.telroren.pimenton.audioplayer.model.AudioVolumeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's audio service as the channel code reaches it: through ServiceCenter.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayModuleTest {

    @Test
    public void accompanimentAndRemoteStreamsFollowTheEngineAcrossASwitch() {
        Application app = RuntimeEnvironment.getApplication();
        IAudioPlayModule audio = ServiceCenter.getService(IAudioPlayModule.class);
        List<String> events = new ArrayList<>();
        // Registered before switchEngine, so the started and finished events at the end show that
        // the listener carries over to the ZEGO engine.
        audio.registerAudioListener(new RecordingListener(events));

        // Set and read back before the switch.
        audio.setEnableReceiveAllRemoteStream(false);
        assertFalse(audio.getEnableReceiveAllRemoteStream());
        // onSuccess must have run before the mixing events, since "switched" is expected first in
        // the list.
        audio.switchEngine(RTCEngineType.ZEGO, new CompletionCallback() {
            @Override
            public void onSuccess() {
                events.add("switched");
            }

            @Override
            public void onError(Throwable t) {
                events.add("error");
            }
        });
        audio.startAudioMixing("/sdcard/song.mp3", false, false, 1);
        audio.adjustAudioMixingVolume(60);
        // The list is checked right after these calls with no explicit looper idling, so every
        // event has to be delivered by the time the calls return.
        audio.stopAudioMixing();

        // Any "error" entry, a missing event or a different order fails this equality.
        assertEquals(List.of("switched", "started", "finished"), events);
        // The volume set to 60 is still reported after stopAudioMixing.
        assertEquals(60, audio.getAudioMixingPlayoutVolume());
    }

    /**
     * Records only mixing start and finish; the other callbacks are empty, so stats, volume and
     * route events add nothing to the list.
     */
    private static class RecordingListener implements AudioListener {
        private final List<String> events;

        RecordingListener(List<String> events) {
            this.events = events;
        }

        @Override
        public void onAudioMixingStarted() {
            events.add("started");
        }

        @Override
        public void onAudioMixingStateChanged(int status, int errorCode) {
        }

        @Override
        public void onAudioMixingFinished() {
            events.add("finished");
        }

        @Override
        public void onMediaPlayerPlayingProgress(long curStamp) {
        }

        @Override
        public void onLocalAudioStats(int sendAudioBytes, int sentSampleRate, int sentBitrate) {
        }

        @Override
        public void onRemoteVolumeChanged(int uid, int volume) {
        }

        @Override
        public void onAudioRouteChanged(String deviceName, int deviceType, int audioRouteType) {
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo audioVolumeInfo) {
        }

        @Override
        public void onHeadphoneMonitorChanged(boolean isEnable) {
        }
    }
}
