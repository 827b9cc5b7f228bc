/*
 * Request that sets a relation between two users in a room. It can be built with all fields at
 * once or empty and then filled through the setters.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class SetRelationReq implements Serializable {
    private String roomId;
    private long sendUserId;
    private long receiveUserId;
    /**
     * An Integer so it can be null; values come from PaipaiRelationConfInfo.configId.
     */
    private Integer configId;
    private boolean bSet;

    /**
     * Leaves every field at its default: null for roomId and configId, 0 for the ids, false for
     * bSet.
     */
    public SetRelationReq() {
    }

    /**
     * Takes the fields in the order roomId, sender, receiver, configId, bSet; the two ids are both
     * long, so swapping them still compiles.
     */
    public SetRelationReq(String roomId, long sendUserId, long receiveUserId, Integer configId, boolean bSet) {
        this.roomId = roomId;
        this.sendUserId = sendUserId;
        this.receiveUserId = receiveUserId;
        this.configId = configId;
        this.bSet = bSet;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public Integer getConfigId() {
        return configId;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public boolean isBSet() {
        return bSet;
    }

    public void setBSet(boolean bSet) {
        this.bSet = bSet;
    }
}
