/*
 * Holds the user's recently viewed profiles as plain fields behind read-only getters; nothing in
 * this class fills or changes them. Each entry carries the viewed user's id, name, gender, avatar
 * and room, plus the time as text.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer of viewedList: the users whose profiles the user viewed lately.
 */
public class RecentlyViewedIndexResponse {

    /**
     * Nothing here assigns it, so getResult() returns null, not an empty list, until the body is
     * read in.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String gender;
        private String userName;
        /**
         * The server's string, passed through as is; no date parsing happens here.
         */
        private String createTime;
        private String avatarUrl;
        private String userId;
        private String roomId;
        private boolean isLinkMic;

        public String getGender() {
            return gender;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getRoomId() {
            return roomId;
        }

        public boolean isLinkMic() {
            return isLinkMic;
        }
    }
}
