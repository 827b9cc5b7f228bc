/*
 * Holds a userId and a userName, which are set either through the two-argument constructor or
 * through the setters.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class EnterVoiceColumnBean implements Serializable {
    private String userId;
    private String userName;

    /**
     * Leaves both fields null until the setters run.
     */
    public EnterVoiceColumnBean() {
    }

    /**
     * Stores both values as passed, with no null or empty check.
     */
    public EnterVoiceColumnBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
