/*
 * Holds one voice-room message as seven plain fields with get/set pairs. The setters store values
 * as given with no checks, so null strings pass straight through, and nothing here parses any of
 * the fields.
 */
package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class VoiceRoomMsgInfoBean implements Serializable {
    /**
     * A primitive int, so it reads 0 until set and an unset type cannot be told apart from type 0.
     */
    private int vcType;
    private String fromUid;
    private String fromNick;
    private String targetUid;
    private String content;
    /**
     * Kept as a raw String alongside content; this class never reads or interprets either one.
     */
    private String dataContent;
    /**
     * Held as a String, not a number, so callers compare it by string equality.
     */
    private String micId;

    public int getVcType() {
        return vcType;
    }

    public void setVcType(int vcType) {
        this.vcType = vcType;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDataContent() {
        return dataContent;
    }

    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

    public String getMicId() {
        return micId;
    }

    public void setMicId(String micId) {
        this.micId = micId;
    }
}
