package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class EnterVoiceRoomResponse implements Serializable {
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
