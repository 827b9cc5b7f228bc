/*
 * Declares the contract of an audio engine that holds a real-time channel session and mixes local
 * capture with accompaniment playback for karaoke. Callers start with initialize and end with
 * destroy, whose CompletionCallback reports success or a Throwable; channel, capture, mixing and
 * karaoke calls fall between them. Events reach AudioListener objects added through
 * registerAudioListener. The reverb preset, audio track index and headphone monitor state are
 * exposed as StateFlow values, and SEI messages as a SharedFlow of strings.
 */
package com.telroren.pimenton.audioplayer;

import androidx.annotation.Nullable;

import com.telroren.pimenton.audioplayer.api.AudioDataListener;
import com.telroren.pimenton.audioplayer.api.AudioListener;
import com.telroren.pimenton.audioplayer.api.CompletionCallback;
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData;
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData;
import com.telroren.pimenton.utils.ResultCallback;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * 音频引擎
 */
public interface AudioEngine {

    //region 初始化

    /**
     * 初始化 audio engine
     */
    void initialize();

    /**
     * Takes a callback instead of returning a result, so completion or failure arrives through
     * onSuccess or onError.
     */
    void destroy(final CompletionCallback callback);

    //endregion

    //region rtc持有

    boolean joinChannel(String token, String channelName, int uid, String sei);

    boolean isChannelJoining();

    void leaveChannel();

    void setRole(int role);

    long getNetworkTimestamp();

    void sendSEI(String json);

    //endregion

    //region 采集控制

    int openMic();

    int muteMic();

    void setMicVolume(int volume);

    int getMicVolume();


    void enableOpenMic(boolean enable);

    boolean getEnableOpenMic();

    //endregion

    //region 播放设置
    void enableVolumeIndication();

    void disableVolumeIndication();

    void adjustAudioMixingVolume(int volume);
    //endregion

    //region 播放控制

    /**
     * 开启伴奏播放
     *
     * @param path         伴奏地址
     * @param loopback     是否耳返
     * @param replace      是否替换mic
     * @param cycle        循环次数
     */
    int startAudioMixing(String path, boolean loopback, boolean replace, int cycle);

    int stopAudioMixing();

    int pauseAudioMixing();

    int resumeAudioMixing();

    int getAudioMixingPlayoutVolume();

    void setMediaPlayerAudioTrackIndex(int index);

    /**
     * A StateFlow always holds a current value, so a new collector of the track index receives the
     * latest one at once.
     */
    StateFlow<Integer> getMediaPlayerAudioTrackIndex();

    //endregion

    //region k歌功能

    void setReverbPresetId(int id);

    /**
     * Incoming SEI strings arrive as a SharedFlow, the receiving counterpart of sendSEI.
     */
    SharedFlow<String> getSEIMessage();

    void downloadMusic(String musicId, ResultCallback<String> callback);

    int getSingingAverageScore(String musicId);

    /**
     * 开启付费伴奏播放
     *
     * @param musicId   伴奏的歌曲ID
     * @param seekTime  拖动到指定时间戳（毫秒）
     * @param autoStart 自动开始
     */
    void startPlayingCopyrightedMusic(String musicId, long seekTime, boolean autoStart);

    /**
     * dataListener may be null, as its annotation allows; the open flag selects whether data
     * delivery is switched on or off.
     */
    void switchAudioDataListener(boolean open, @Nullable AudioDataListener<?> dataListener);

    void muteAllRemoteStream(boolean mute);

    boolean getIsMuteAllRemoteStream();

    void requestAccompanistClipData(final String musicId, final ResultCallback<AccompanimentClipData> callback);

    void requestSharedSongData(final String musicId, final ResultCallback<SharedSongData> callback);

    //endregion

    //region listener 设置
    void registerAudioListener(AudioListener listener);

    void unregisterAudioListener(AudioListener listener);

    void enableHeadphoneMonitor(boolean enable);

    StateFlow<Boolean> getIsEnableHeadphoneMonitor();

    //endregion


    int disableAudio();

    int enableAudio();

    StateFlow<Integer> getReverbPresetId();

}
