/*
 * Holds one server flag, inRoom, which stays false until it is set or filled from the response.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class AcceptInviteBean implements Serializable {
    private boolean inRoom;

    public boolean isInRoom() {
        return inRoom;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }
}
