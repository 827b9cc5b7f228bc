package com.telroren.pimenton.audioplayer.api;

import com.telroren.pimenton.audioplayer.model.AudioVolumeInfo;

/**
 * 音频事件
 */
public interface AudioListener {

    void onAudioMixingStarted();

    /**
     * Status and error code arrive together in a single call.
     */
    void onAudioMixingStateChanged(int status, int errorCode);

    void onAudioMixingFinished();


    /**
     * 播放伴奏的进度回调
     */
    void onMediaPlayerPlayingProgress(long curStamp);

    /**
     * 本地推流数据
     *
     * @param sendAudioBytes  音频数据
     * @param sentSampleRate  采样率
     */
    void onLocalAudioStats(int sendAudioBytes, int sentSampleRate, int sentBitrate);

    /**
     * 远端的音量大小改变
     *
     * @param uid    用户ID
     * @param volume 音量大小
     */
    void onRemoteVolumeChanged(int uid, int volume);


    //region audio route changed

    /**
     * 输出设备改变
     */
    void onAudioRouteChanged(String deviceName,int deviceType,int audioRouteType);

    /**
     * Volume data comes bundled in an AudioVolumeInfo, unlike the separate uid and volume of
     * onRemoteVolumeChanged.
     */
    void onAudioVolumeIndication(AudioVolumeInfo audioVolumeInfo);

    //endregion

    void onHeadphoneMonitorChanged(boolean isEnable);


}
