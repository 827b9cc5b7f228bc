/*
 * Wraps one room in a nested DataBean of roomId, roomName and coverUrl.
 */
package com.telroren.pimenton.oldbean.homeBean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class RecommendDialogDataBean implements Serializable {
    /**
     * Null until set or filled, so callers must check getData before reading the room fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three strings start null and are stored as given; nothing checks that a roomId comes
     * with a name or cover.
     */
    public static class DataBean implements Serializable {
        private String roomId;
        private String roomName;
        private String coverUrl;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
