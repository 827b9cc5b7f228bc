// Stands in for the device-side RTC/KTV engines behind AudioEngine (Agora and Zego SDKs, not
// served by Maven). Nothing is captured or played: it keeps the state the app sets (channel, mic,
// mixing, flags) and reports mixing start/finish and headphone-monitor changes to listeners, and
// logs the file it mixes (tag LocalRtcEngine).
// Paid (copyrighted) music and song data are never available.
package com.telroren.pimenton.audioplayer.engine;

import android.util.Log;

import androidx.annotation.Nullable;

import com.telroren.pimenton.audioplayer.AudioEngine;
import com.telroren.pimenton.audioplayer.api.AudioDataListener;
import com.telroren.pimenton.audioplayer.api.AudioListener;
import com.telroren.pimenton.audioplayer.api.CompletionCallback;
import com.telroren.pimenton.audioplayer.config.RTCEngineType;
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData;
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class LocalRtcEngine implements AudioEngine {

    private static final String TAG = "LocalRtcEngine";
    private static final int UNAVAILABLE = -1;

    private final RTCEngineType type;
    private final List<AudioListener> listeners = new CopyOnWriteArrayList<>();
    private final MutableStateFlow<Integer> trackIndex = StateFlowKt.MutableStateFlow(0);
    private final MutableStateFlow<Integer> reverbPresetId = StateFlowKt.MutableStateFlow(0);
    private final MutableStateFlow<Boolean> headphoneMonitor = StateFlowKt.MutableStateFlow(false);
    private final MutableSharedFlow<String> seiMessages = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    private String channelName;
    private int role;
    private boolean micOpen;
    private boolean enableOpenMic = true;
    private int micVolume = 100;
    private int mixingVolume = 100;
    private String mixingPath;
    private boolean muteAllRemote;
    private boolean audioEnabled = true;

    public LocalRtcEngine(RTCEngineType type) {
        this.type = type;
    }

    @Override
    public void initialize() {
    }

    @Override
    public void destroy(CompletionCallback callback) {
        leaveChannel();
        listeners.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public boolean joinChannel(String token, String channelName, int uid, String sei) {
        // Only the name is kept. The token, uid and SEI are ignored, nothing connects, and the
        // call always reports success, whereas an RTC SDK joins the channel over the network.
        this.channelName = channelName;
        return true;
    }

    @Override
    public boolean isChannelJoining() {
        return channelName != null;
    }

    @Override
    public void leaveChannel() {
        channelName = null;
        micOpen = false;
        mixingPath = null;
    }

    @Override
    public void setRole(int role) {
        this.role = role;
    }

    @Override
    public long getNetworkTimestamp() {
        // Gives the device clock, not a time synchronised with the RTC network.
        return System.currentTimeMillis();
    }

    @Override
    public void sendSEI(String json) {
    }

    @Override
    public int openMic() {
        micOpen = true;
        return 0;
    }

    @Override
    public int muteMic() {
        micOpen = false;
        return 0;
    }

    @Override
    public void setMicVolume(int volume) {
        micVolume = volume;
    }

    @Override
    public int getMicVolume() {
        return micVolume;
    }

    @Override
    public void enableOpenMic(boolean enable) {
        enableOpenMic = enable;
    }

    @Override
    public boolean getEnableOpenMic() {
        return enableOpenMic;
    }

    @Override
    public void enableVolumeIndication() {
    }

    @Override
    public void disableVolumeIndication() {
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
    }

    @Override
    public int startAudioMixing(String path, boolean loopback, boolean replace, int cycle) {
        // The loopback, replace and cycle arguments are ignored. Listeners hear of the start at
        // once and of the finish only from stopAudioMixing, since no file ever plays to its end.
        mixingPath = path;
        Log.i(TAG, "audio mixing " + path);
        for (AudioListener listener : listeners) {
            listener.onAudioMixingStarted();
        }
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        if (mixingPath != null) {
            mixingPath = null;
            for (AudioListener listener : listeners) {
                listener.onAudioMixingFinished();
            }
        }
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        // Pausing and resuming keep no state and always return 0.
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        return 0;
    }

    @Override
    public int getAudioMixingPlayoutVolume() {
        return mixingVolume;
    }

    @Override
    public void setMediaPlayerAudioTrackIndex(int index) {
        trackIndex.setValue(index);
    }

    @Override
    public StateFlow<Integer> getMediaPlayerAudioTrackIndex() {
        return trackIndex;
    }

    @Override
    public void setReverbPresetId(int id) {
        reverbPresetId.setValue(id);
    }

    @Override
    public SharedFlow<String> getSEIMessage() {
        return seiMessages;
    }

    @Override
    public void downloadMusic(String musicId, ResultCallback<String> callback) {
        // Always fails with -1, and no music is fetched.
        callback.onFailed(UNAVAILABLE, "music download unavailable");
    }

    @Override
    public int getSingingAverageScore(String musicId) {
        return 0;
    }

    @Override
    public void startPlayingCopyrightedMusic(String musicId, long seekTime, boolean autoStart) {
    }

    @Override
    public void switchAudioDataListener(boolean open, @Nullable AudioDataListener<?> dataListener) {
    }

    @Override
    public void muteAllRemoteStream(boolean mute) {
        muteAllRemote = mute;
    }

    @Override
    public boolean getIsMuteAllRemoteStream() {
        return muteAllRemote;
    }

    @Override
    public void requestAccompanistClipData(String musicId, ResultCallback<AccompanimentClipData> callback) {
        callback.onFailed(UNAVAILABLE, "clip data unavailable");
    }

    @Override
    public void requestSharedSongData(String musicId, ResultCallback<SharedSongData> callback) {
        callback.onFailed(UNAVAILABLE, "song data unavailable");
    }

    @Override
    public void registerAudioListener(AudioListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterAudioListener(AudioListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void enableHeadphoneMonitor(boolean enable) {
        headphoneMonitor.setValue(enable);
        for (AudioListener listener : listeners) {
            listener.onHeadphoneMonitorChanged(enable);
        }
    }

    @Override
    public StateFlow<Boolean> getIsEnableHeadphoneMonitor() {
        return headphoneMonitor;
    }

    @Override
    public int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    @Override
    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    @Override
    public StateFlow<Integer> getReverbPresetId() {
        return reverbPresetId;
    }
}
