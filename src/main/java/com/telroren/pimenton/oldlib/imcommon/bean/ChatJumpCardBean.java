package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * A card in a private chat that leads somewhere: a voice room (types 1 and 2) or a web page (types 6 and 7).
 */
public class ChatJumpCardBean {
    private String type;
    private String roomId;
    private String senderId;
    private String userAndDate;
    private String jumpUrl;

    public String getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getUserAndDate() {
        return userAndDate;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
