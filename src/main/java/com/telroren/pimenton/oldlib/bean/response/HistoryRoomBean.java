/*
 * Wraps a list of visited rooms. The outer bean holds only that list, and each ResultBean gives
 * one room's cover, name, update time, live status and id, all read-only.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer of roomsViewedList: the rooms the user visited lately.
 */
public class HistoryRoomBean {

    /**
     * Null when the answer has no result; getResult returns this same list, not a copy.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String coverUrl;
        private String roomName;
        private String updateTime;
        private int liveStatus;
        private String roomId;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
