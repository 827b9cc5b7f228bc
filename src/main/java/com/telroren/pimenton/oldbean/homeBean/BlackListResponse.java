/*
 * Holds one entry of three strings, blackUserId, blackUserName and blackUserAvatarUrl, each stored
 * and returned unchanged.
 */
package com.telroren.pimenton.oldbean.homeBean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class BlackListResponse implements Serializable {
    /**
     * All three start null; only the setters or a filled response give them values, and nothing
     * requires them to be set together.
     */
    private String blackUserId;
    private String blackUserName;
    private String blackUserAvatarUrl;

    public String getBlackUserId() {
        return blackUserId;
    }

    public void setBlackUserId(String blackUserId) {
        this.blackUserId = blackUserId;
    }

    public String getBlackUserName() {
        return blackUserName;
    }

    public void setBlackUserName(String blackUserName) {
        this.blackUserName = blackUserName;
    }

    public String getBlackUserAvatarUrl() {
        return blackUserAvatarUrl;
    }

    public void setBlackUserAvatarUrl(String blackUserAvatarUrl) {
        this.blackUserAvatarUrl = blackUserAvatarUrl;
    }
}
