package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class EnterVoiceRoomResponse implements Serializable {
    private String roomId;
    private int micType;
    /** The caller's role in the room (Constants.Role codes; 0 none). */
    private int role;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getMicType() {
        return micType;
    }

    public void setMicType(int micType) {
        this.micType = micType;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
