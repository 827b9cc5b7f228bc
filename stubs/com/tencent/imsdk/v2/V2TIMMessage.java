// Stands in for com.tencent.imsdk.v2.V2TIMMessage of the Tencent IM SDK: one message with its element.
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    private final String msgID = UUID.randomUUID().toString();
    private final int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    /** Image or sound file, or face data as text. */
    String path;
    int duration;
    int faceIndex;
    long timestamp;
    String sender;
    String userID;
    String groupID;
    boolean self;
    private int localCustomInt;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    static V2TIMMessage text(String text) {
        V2TIMMessage msg = new V2TIMMessage(V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    static V2TIMMessage custom(byte[] data, String description) {
        V2TIMMessage msg = new V2TIMMessage(V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem(data, description);
        return msg;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** The image or sound file of such a message (the SDK's elem path), or a face's data. */
    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public int getFaceIndex() {
        return faceIndex;
    }

    /** Seconds since the epoch, set when the message is sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }
}
