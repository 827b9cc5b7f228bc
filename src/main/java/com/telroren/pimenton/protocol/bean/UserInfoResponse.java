/*
 * Wraps one user record: UserInfoResponse holds a DataBean. The DataBean holds a Userbean, three
 * level objects and several counts. Every class here is Serializable and declares no
 * serialVersionUID, so Java derives one from the class shape. Adding or removing a field changes
 * that value, and copies written before the change no longer read back. A field whose type is not
 * Serializable makes writing the whole response fail.
 */
package com.telroren.pimenton.protocol.bean;

import com.telroren.pimenton.oldbean.httpresbean.CharmLevelV3;
import com.telroren.pimenton.oldbean.httpresbean.RichLevelV3;
import com.telroren.pimenton.oldbean.httpresbean.UserLevelV3;
import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class UserInfoResponse implements Serializable {
    /**
     * Null until set, so callers must check getData before reaching into it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, DataBean holds no reference to an outer UserInfoResponse. It can therefore be
     * created and serialized on its own.
     */
    public static class DataBean implements Serializable {
        private Userbean user;
        /**
         * The setters for these three level objects store the reference they are given without
         * copying, so later changes to that object show through here. Each level object is null
         * until set.
         */
        private CharmLevelV3 charmLevelV3;
        private UserLevelV3 userLevelV3;
        private RichLevelV3 richLevelV3;
        /**
         * These counts are primitive ints that read 0 until set, so an absent count cannot be told
         * apart from a real zero.
         */
        private int dressMark;
        private int actRed;
        private int follow;
        private int followers;
        private int viewed;
        private int favoriteRoomCount;

        public Userbean getUser() {
            return user;
        }

        public void setUser(Userbean user) {
            this.user = user;
        }

        public CharmLevelV3 getCharmLevelV3() {
            return charmLevelV3;
        }

        public void setCharmLevelV3(CharmLevelV3 charmLevelV3) {
            this.charmLevelV3 = charmLevelV3;
        }

        public UserLevelV3 getUserLevelV3() {
            return userLevelV3;
        }

        public void setUserLevelV3(UserLevelV3 userLevelV3) {
            this.userLevelV3 = userLevelV3;
        }

        public RichLevelV3 getRichLevelV3() {
            return richLevelV3;
        }

        public void setRichLevelV3(RichLevelV3 richLevelV3) {
            this.richLevelV3 = richLevelV3;
        }

        public int getDressMark() {
            return dressMark;
        }

        public void setDressMark(int dressMark) {
            this.dressMark = dressMark;
        }

        public int getActRed() {
            return actRed;
        }

        public void setActRed(int actRed) {
            this.actRed = actRed;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getFollowers() {
            return followers;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
        }

        public int getViewed() {
            return viewed;
        }

        public void setViewed(int viewed) {
            this.viewed = viewed;
        }

        public int getFavoriteRoomCount() {
            return favoriteRoomCount;
        }

        public void setFavoriteRoomCount(int favoriteRoomCount) {
            this.favoriteRoomCount = favoriteRoomCount;
        }

        /**
         * Static like DataBean, so a Userbean can be built and serialized without a surrounding
         * DataBean.
         */
        public static class Userbean implements Serializable {
            private String userId;
            private String userName;
            private String accType;
            private String userNumber;
            /**
             * A primitive long that is 0 until set; niceIdLevel beside it is likewise 0 until set.
             */
            private long niceId;
            private int niceIdLevel;
            private String avatarUrl;
            private String gender;
            private int age;
            /**
             * Held as an int rather than a boolean, so callers compare numbers. Because the getter
             * is named getIsRoomRealName, bean tools see the property as isRoomRealName.
             */
            private int isRoomRealName;
            private String roomId;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAccType() {
                return accType;
            }

            public void setAccType(String accType) {
                this.accType = accType;
            }

            public String getUserNumber() {
                return userNumber;
            }

            public void setUserNumber(String userNumber) {
                this.userNumber = userNumber;
            }

            public long getNiceId() {
                return niceId;
            }

            public void setNiceId(long niceId) {
                this.niceId = niceId;
            }

            public int getNiceIdLevel() {
                return niceIdLevel;
            }

            public void setNiceIdLevel(int niceIdLevel) {
                this.niceIdLevel = niceIdLevel;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getIsRoomRealName() {
                return isRoomRealName;
            }

            public void setIsRoomRealName(int isRoomRealName) {
                this.isRoomRealName = isRoomRealName;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }
        }
    }
}
