package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * A room message about one user's mic audio.
 */
public class MicAudioBean {
    private String userId;
    private String roomId;

    public String getUserId() {
        return userId;
    }

    public String getRoomId() {
        return roomId;
    }
}
