/*
 * Gives the app one audio interface over a swappable RTC engine: nearly every call goes straight
 * to the current engine, and its return codes and flows come back unchanged. The module keeps its
 * own list of audio listeners. That lets switchEngine destroy the old engine, build and initialize
 * the new one, and register every kept listener with it before reporting success.
 */
package com.telroren.pimenton.audioplayer;

import androidx.annotation.Nullable;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.audioplayer.api.AudioDataListener;
import com.telroren.pimenton.audioplayer.api.AudioListener;
import com.telroren.pimenton.audioplayer.api.CompletionCallback;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.audioplayer.config.RTCEngineType;
import com.telroren.pimenton.audioplayer.engine.LocalRtcEngine;
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData;
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's audio service: one AudioEngine at a time, for the RTC vendor chosen with switchEngine
 * (AGORA at start). Listeners are kept here, so they follow the engine across a switch.
 */
@Service
public class AudioPlayModule extends AbsXService implements IAudioPlayModule {

    /**
     * Copy-on-write, so the loop in switchEngine walks a snapshot even if a listener is added or
     * removed while it runs.
     */
    private final List<AudioListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Must stay declared above engine: fields initialize in order, and the engine below is built
     * for the value this field holds at that moment, AGORA.
     */
    private RTCEngineType engineType = RTCEngineType.AGORA;
    /**
     * Built with the module, so an engine exists before any method is called; it is replaced only
     * in switchEngine's success callback.
     */
    private AudioEngine engine = createEngine(engineType);

    /**
     * Every engine this module holds is made here, so each is initialized before its first call.
     */
    private static AudioEngine createEngine(RTCEngineType type) {
        final AudioEngine engine = new LocalRtcEngine(type);
        engine.initialize();
        return engine;
    }

    @Override
    public void joinChannel(String token, String channelName, int uid, String sei) {
        engine.joinChannel(token, channelName, uid, sei);
    }

    @Override
    public void leaveChannel() {
        engine.leaveChannel();
    }

    @Override
    public void setRole(int role) {
        engine.setRole(role);
    }

    @Override
    public long getNetworkTimestamp() {
        return engine.getNetworkTimestamp();
    }

    @Override
    public void sendSEI(String json) {
        engine.sendSEI(json);
    }

    /**
     * The same type answers success at once; another type destroys the current engine first and
     * moves the listeners to the new one.
     */
    @Override
    public void switchEngine(RTCEngineType type, final CompletionCallback callback) {
        // Enum values compare by identity; callback is dereferenced on both paths, so it must not
        // be null.
        if (type == engineType) {
            callback.onSuccess();
            return;
        }
        // Nothing changes until the old engine reports it is destroyed; calls made before then
        // still go to the old engine.
        engine.destroy(new CompletionCallback() {
            @Override
            public void onSuccess() {
                // The type and the new engine are set, and the listeners re-registered, before the
                // caller hears success, so the caller's onSuccess finds the new engine ready.
                engineType = type;
                engine = createEngine(type);
                for (AudioListener listener : listeners) {
                    engine.registerAudioListener(listener);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(Throwable t) {
                // On failure engineType and engine are left unchanged, and only the error is
                // passed on.
                callback.onError(t);
            }
        });
    }

    @Override
    public void destroy() {
        // Clearing first leaves a later switchEngine no listener to carry over; the engine is
        // destroyed with no callback.
        listeners.clear();
        engine.destroy(null);
    }

    @Override
    public int startPushLocalStream() {
        // Pushing the local stream means opening the mic, and stopping it means muting the mic;
        // the engine's int result is returned as is.
        return engine.openMic();
    }

    @Override
    public int stopPushLocalStream() {
        return engine.muteMic();
    }

    @Override
    public int enableAudio() {
        return engine.enableAudio();
    }

    @Override
    public int disableAudio() {
        return engine.disableAudio();
    }

    @Override
    public void setMicVolume(int volume) {
        engine.setMicVolume(volume);
    }

    @Override
    public int getMicVolume() {
        return engine.getMicVolume();
    }

    @Override
    public void setEnablePushStream(boolean enable) {
        // The push-stream switch maps to the engine's open-mic flag, and the getter below reads
        // the same flag back.
        engine.enableOpenMic(enable);
    }

    @Override
    public boolean getEnablePushStream() {
        return engine.getEnableOpenMic();
    }

    @Override
    public void enableVolumeIndication() {
        engine.enableVolumeIndication();
    }

    @Override
    public void disableVolumeIndication() {
        engine.disableVolumeIndication();
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
        engine.adjustAudioMixingVolume(volume);
    }

    @Override
    public int startAudioMixing(String path, boolean loopback, boolean replace, int cycle) {
        return engine.startAudioMixing(path, loopback, replace, cycle);
    }

    @Override
    public int stopAudioMixing() {
        return engine.stopAudioMixing();
    }

    @Override
    public int pauseAudioMixing() {
        return engine.pauseAudioMixing();
    }

    @Override
    public int resumeAudioMixing() {
        return engine.resumeAudioMixing();
    }

    @Override
    public int getAudioMixingPlayoutVolume() {
        return engine.getAudioMixingPlayoutVolume();
    }

    @Override
    public void setMediaPlayerAudioTrackIndex(int index) {
        engine.setMediaPlayerAudioTrackIndex(index);
    }

    @Override
    public StateFlow<Integer> getMediaPlayerAudioTrackIndex() {
        return engine.getMediaPlayerAudioTrackIndex();
    }

    @Override
    public void setReverbPresetId(int id) {
        engine.setReverbPresetId(id);
    }

    @Override
    public SharedFlow<String> getSEIMessage() {
        return engine.getSEIMessage();
    }

    @Override
    public void downloadMusic(String musicId, ResultCallback<String> callback) {
        engine.downloadMusic(musicId, callback);
    }

    @Override
    public int getSingingAverageScore(String musicId) {
        return engine.getSingingAverageScore(musicId);
    }

    @Override
    public void startPlayingCopyrightedMusic(String musicId, long seekTime, boolean autoStart) {
        engine.startPlayingCopyrightedMusic(musicId, seekTime, autoStart);
    }

    @Override
    public void switchAudioDataListener(boolean open, @Nullable AudioDataListener<?> dataListener) {
        engine.switchAudioDataListener(open, dataListener);
    }

    /**
     * Receiving all remote streams is the opposite of the engine's mute-all flag.
     */
    @Override
    public void setEnableReceiveAllRemoteStream(boolean enable) {
        engine.muteAllRemoteStream(!enable);
    }

    @Override
    public boolean getEnableReceiveAllRemoteStream() {
        // Read back through the same inversion, so an engine that has muted all remote streams
        // reports false here.
        return !engine.getIsMuteAllRemoteStream();
    }

    @Override
    public void requestAccompanistClipData(String musicId, ResultCallback<AccompanimentClipData> callback) {
        engine.requestAccompanistClipData(musicId, callback);
    }

    @Override
    public void requestSharedSongData(String musicId, ResultCallback<SharedSongData> callback) {
        engine.requestSharedSongData(musicId, callback);
    }

    @Override
    public void registerAudioListener(AudioListener listener) {
        // Kept in the list once but passed to the engine on every call; the list only decides what
        // switchEngine re-registers.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        engine.registerAudioListener(listener);
    }

    @Override
    public void unregisterAudioListener(AudioListener listener) {
        // Removed from the list too, so a later switchEngine does not register it with the next
        // engine.
        listeners.remove(listener);
        engine.unregisterAudioListener(listener);
    }

    @Override
    public void enableHeadphoneMonitor(boolean enable) {
        engine.enableHeadphoneMonitor(enable);
    }

    @Override
    public StateFlow<Boolean> getIsEnableHeadphoneMonitor() {
        return engine.getIsEnableHeadphoneMonitor();
    }

    @Override
    public StateFlow<Integer> getReverbPresetId() {
        return engine.getReverbPresetId();
    }
}
