/*
 * Holds a pair of users shown together as a couple, each given as a CoupleUser, with a shared love
 * value and a show flag. A caller reads leftUser and rightUser for each side's name, avatar, frame
 * and mic index.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class Couple implements Serializable {
    /**
     * A Boolean, not a boolean, so it can be null as well as true or false; unboxing it straight
     * into a boolean throws when it is null.
     */
    private Boolean show;
    private CoupleUser leftUser;
    private CoupleUser rightUser;
    /**
     * A long, so it is 0 until set, and 0 cannot be told apart from a value that was never sent.
     */
    private long loveValue;

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public CoupleUser getLeftUser() {
        return leftUser;
    }

    public void setLeftUser(CoupleUser leftUser) {
        this.leftUser = leftUser;
    }

    public CoupleUser getRightUser() {
        return rightUser;
    }

    public void setRightUser(CoupleUser rightUser) {
        this.rightUser = rightUser;
    }

    public long getLoveValue() {
        return loveValue;
    }

    public void setLoveValue(long loveValue) {
        this.loveValue = loveValue;
    }

    /**
     * One side of the couple. micIdx is a String, unlike the int micId in
     * GetPaipaiInfoRsp.MicInfo, so comparing the two needs a conversion.
     */
    public static class CoupleUser implements Serializable {
        /**
         * An int, so it reads 0 until set.
         */
        private int gender;
        private String userAvatar;
        private String micIdx;
        private String userName;
        private String headFrame;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getMicIdx() {
            return micIdx;
        }

        public void setMicIdx(String micIdx) {
            this.micIdx = micIdx;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public void setHeadFrame(String headFrame) {
            this.headFrame = headFrame;
        }
    }
}
