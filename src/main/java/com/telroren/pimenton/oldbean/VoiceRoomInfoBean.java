/*
 * Groups two nested types: DataBean, a list of rooms, and RoomBean, one room's identifiers, names,
 * cover and tag. Neither has setters or constructors, so their private fields get values only
 * through reflective or Java deserialization and otherwise read as null.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class VoiceRoomInfoBean implements Serializable {

    /** Answer of getRoomsByTag: the live rooms (the party tab). */
    public static class DataBean implements Serializable {
        private List<RoomBean> rooms;

        /**
         * Returns the list itself, so changes made through it alter this bean; null when none was
         * filled.
         */
        public List<RoomBean> getRooms() {
            return rooms;
        }
    }

    public static class RoomBean implements Serializable {
        private String roomId;
        private String roomNumber;
        private String roomName;
        private String coverUrl;
        private String tagName;
        private String userName;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTagName() {
            return tagName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
