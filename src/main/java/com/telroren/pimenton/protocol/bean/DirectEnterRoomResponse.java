package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class DirectEnterRoomResponse implements Serializable {
    public boolean enterRoom;
    public String roomId;
    public boolean teenagerPopup;
}
