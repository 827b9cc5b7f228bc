package com.telroren.pimenton.audioplayer.network.bean;

/**
 * Body of the RTC token request (ApiService.getAgoraToken); no caller builds one yet.
 */
public class AgoraTokenRequest {
}
