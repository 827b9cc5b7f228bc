/*
 * Holds a relation that has been set: the sending and receiving users, each with an id and an
 * avatar, and the icon for the seat.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class HasSetRelationInfo implements Serializable {
    private UserInfo sendUserInfo;
    private UserInfo receiveUserInfo;
    private String seatIcon;

    public UserInfo getSendUserInfo() {
        return sendUserInfo;
    }

    public void setSendUserInfo(UserInfo sendUserInfo) {
        this.sendUserInfo = sendUserInfo;
    }

    public UserInfo getReceiveUserInfo() {
        return receiveUserInfo;
    }

    public void setReceiveUserInfo(UserInfo receiveUserInfo) {
        this.receiveUserInfo = receiveUserInfo;
    }

    public String getSeatIcon() {
        return seatIcon;
    }

    public void setSeatIcon(String seatIcon) {
        this.seatIcon = seatIcon;
    }

    public static class UserInfo implements Serializable {
        /**
         * A String, while the relation ids in PaipaiHighestHeartingInfo and SetRelationReq are
         * long. Matching one against the other needs a conversion, for example "42" against 42L.
         */
        private String userId;
        private String avatarUrl;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }
}
