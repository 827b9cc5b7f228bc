package com.telroren.pimenton.audioplayer.api;

import androidx.annotation.Nullable;

import com.telroren.pimenton.audioplayer.config.RTCEngineType;
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData;
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.anotation.NoProguard;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

@NoProguard
public interface IAudioPlayModule {

    //region rtc持有

    void joinChannel(String token, String channelName, int uid, String sei);

    void leaveChannel();


    void setRole(int role);

    long getNetworkTimestamp();

    void sendSEI(String json);

    /**
     * The outcome arrives through the callback instead of a return value, so success or error
     * comes via onSuccess or onError.
     */
    void switchEngine(RTCEngineType engineType, final CompletionCallback callback);

    void destroy();

    //endregion

    //region 采集控制

    int startPushLocalStream();

    int stopPushLocalStream();

    int enableAudio();

    int disableAudio();

    void setMicVolume(int volume);

    int getMicVolume();


    void setEnablePushStream(boolean enable);

    boolean getEnablePushStream();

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

    StateFlow<Integer> getMediaPlayerAudioTrackIndex();

    //endregion

    //region k歌功能

    void setReverbPresetId(int id);

    SharedFlow<String> getSEIMessage();

    void downloadMusic(String musicId, ResultCallback<String> callback);

    int getSingingAverageScore(String musicId);


    void startPlayingCopyrightedMusic(String musicId, long seekTime, boolean autoStart);

    void switchAudioDataListener(boolean open, @Nullable AudioDataListener<?> dataListener);

    /**
     * Phrased as enabling reception, the opposite sense of AudioEngine's muteAllRemoteStream flag.
     */
    void setEnableReceiveAllRemoteStream(boolean enable);

    boolean getEnableReceiveAllRemoteStream();

    void requestAccompanistClipData(final String musicId, final ResultCallback<AccompanimentClipData> callback);

    void requestSharedSongData(final String musicId, final ResultCallback<SharedSongData> callback);

    void registerAudioListener(AudioListener listener);

    void unregisterAudioListener(AudioListener listener);

    void enableHeadphoneMonitor(boolean enable);

    StateFlow<Boolean> getIsEnableHeadphoneMonitor();

    //endregion

    StateFlow<Integer> getReverbPresetId();

}
