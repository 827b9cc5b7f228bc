package com.telroren.pimenton.audioplayer.network.bean;

/**
 * Answer of the RTC token request (ApiService.getAgoraToken); no caller reads it yet.
 */
public class AgoraTokenResponse {
    public static class DataBean {
    }
}
