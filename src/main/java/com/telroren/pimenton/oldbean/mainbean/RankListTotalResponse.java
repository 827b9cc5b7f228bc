/*
 * A ranking response in three parts: lasts, a list of LastBean entries; list, a list of
 * RankIndexBean rows; and self, a single LastBean. The two entry types overlap but differ:
 * LastBean has count and nameFrame where RankIndexBean has score and androidNameFrame, so code
 * that moves data between them must map those fields by hand. Each part is set independently and
 * reads null when nothing set it.
 */
package com.telroren.pimenton.oldbean.mainbean;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class RankListTotalResponse implements Serializable {
    /**
     * Null when unset, not empty; the setter stores the given list reference without copying it.
     */
    private List<LastBean> lasts;
    private List<RankIndexBean> list;
    /**
     * Self uses the LastBean shape, not RankIndexBean, so it carries count rather than score.
     */
    private LastBean self;

    public List<LastBean> getLasts() {
        return lasts;
    }

    public void setLasts(List<LastBean> lasts) {
        this.lasts = lasts;
    }

    public List<RankIndexBean> getList() {
        return list;
    }

    public void setList(List<RankIndexBean> list) {
        this.list = list;
    }

    public LastBean getSelf() {
        return self;
    }

    public void setSelf(LastBean self) {
        this.self = self;
    }

    /**
     * The entry type shared by lasts and self.
     */
    public static class LastBean implements Serializable {
        /**
         * Rank is text here too, so numeric ordering needs parsing.
         */
        private String rank;
        private String desc;
        /**
         * A long, so large totals fit without int overflow.
         */
        private long count;
        private String roomName;
        private String coverUrl;
        private int liveStatus;
        private String roomId;
        private String roomNumber;
        private String userName;
        private String userId;
        private String icon;
        /**
         * Under Gson's default naming this field takes the key isOnRoom, and its accessors are
         * isOnRoom() and setOnRoom().
         */
        private boolean isOnRoom;
        /**
         * The field name already equals the key listOfStealth, so unlike RankIndexBean no
         * SerializedName is needed.
         */
        private boolean listOfStealth;
        /**
         * This type has only nameFrame, with no androidNameFrame field.
         */
        private String nameFrame;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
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

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isOnRoom() {
            return isOnRoom;
        }

        public void setOnRoom(boolean isOnRoom) {
            this.isOnRoom = isOnRoom;
        }

        public boolean getListOfStealth() {
            return listOfStealth;
        }

        public void setListOfStealth(boolean listOfStealth) {
            this.listOfStealth = listOfStealth;
        }

        public String getNameFrame() {
            return nameFrame;
        }

        public void setNameFrame(String nameFrame) {
            this.nameFrame = nameFrame;
        }
    }
}
