/*
 * Splits search hits into two independent sections, rooms and users, each wrapping its own result
 * list. A reader reaches a hit through getRoom().getResult() or getUser().getResult(). Every value
 * is read-only through getters, and no code here sets any field.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer of searchUsersAndRooms: the rooms and the users found.
 */
public class SearchIndexResponse {
    /**
     * Either section stays null when nothing fills it, so check it before calling getResult() on
     * it.
     */
    private RoomBean room;
    private UserBean user;

    public RoomBean getRoom() {
        return room;
    }

    public UserBean getUser() {
        return user;
    }

    public static class RoomBean {
        /**
         * May be null or empty apart from its parent being set; the two are separate levels.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * Shares its simple name with UserBean.ResultBean, so code outside must qualify it as
         * RoomBean.ResultBean.
         */
        public static class ResultBean {
            private String roomId;
            private String coverUrl;
            private String roomName;
            private String tagName;
            /**
             * The room number is text, while the nice id and its level below are ints that read 0
             * when not filled.
             */
            private String roomNumber;
            private int roomNiceId;
            private int roomNiceIdLevel;
            /**
             * A raw int code; this class gives no meaning to its values, and 0 is also what an
             * unset field returns.
             */
            private int liveStatus;
            /**
             * Display text, passed through unparsed.
             */
            private String timeInfo;
            private String userName;

            public String getRoomId() {
                return roomId;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getTagName() {
                return tagName;
            }

            public String getRoomNumber() {
                return roomNumber;
            }

            public int getRoomNiceId() {
                return roomNiceId;
            }

            public int getRoomNiceIdLevel() {
                return roomNiceIdLevel;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public String getTimeInfo() {
                return timeInfo;
            }

            public String getUserName() {
                return userName;
            }
        }
    }

    public static class UserBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * Shares its simple name with RoomBean.ResultBean, so imports must pick the right nested
         * type.
         */
        public static class ResultBean {
            private String userId;
            private String userName;
            /**
             * The user number is text, while the nice id and level below are ints that default to
             * 0.
             */
            private String userNumber;
            private int niceId;
            private int niceIdLevel;
            private String avatarUrl;
            /** "1" or "0". */
            private String gender;
            /** "OFFICIAL" for the app's own accounts. */
            private String accType;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNumber() {
                return userNumber;
            }

            public int getNiceId() {
                return niceId;
            }

            public int getNiceIdLevel() {
                return niceIdLevel;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getGender() {
                return gender;
            }

            public String getAccType() {
                return accType;
            }
        }
    }
}
