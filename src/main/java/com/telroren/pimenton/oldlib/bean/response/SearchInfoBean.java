/*
 * The outer class has no fields; only the nested DataBean carries data, one recommended room each,
 * with its id, cover image URL, name and an int live status that reads 0 when unset.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer of getHotRecommend: rooms recommended on the search page.
 */
public class SearchInfoBean {

    public static class DataBean {
        private String roomId;
        private String coverUrl;
        private String roomName;
        private int liveStatus;

        public String getRoomId() {
            return roomId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getLiveStatus() {
            return liveStatus;
        }
    }
}
