/*
 * The pair of users with the highest hearting value: a sender id, a receiver id and the value. All
 * three are longs that read 0 until set.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class PaipaiHighestHeartingInfo implements Serializable {
    /**
     * A long, so 0 means either no value or a value that was never sent.
     */
    private long heartingValue;
    private long sendUserId;
    private long receiveUserId;

    public long getHeartingValue() {
        return heartingValue;
    }

    public void setHeartingValue(long heartingValue) {
        this.heartingValue = heartingValue;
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
}
