package com.telroren.pimenton.audioplayer.config;

/**
 * The RTC vendors the app holds ids for (see utils.config.AppConfig agoraAppId and zegoAppId).
 */
public enum RTCEngineType {
    AGORA,
    ZEGO
}
