package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * What is to be shared, as the server is asked for its share types: a room by its roomId.
 */
public class ShareListReq implements Serializable {
    private String roomId;

    public ShareListReq(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
