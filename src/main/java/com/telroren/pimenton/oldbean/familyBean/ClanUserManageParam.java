/*
 * Holds a userId, a roomId and an online flag, stored as given with no checks between them.
 */
package com.telroren.pimenton.oldbean.familyBean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class ClanUserManageParam implements Serializable {
    private String userId;
    private String roomId;
    /**
     * Defaults to false, so a user reads as not online until the value is set or filled.
     */
    private boolean online;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
