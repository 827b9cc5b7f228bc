/*
 * One ranking row that may describe a room (cover, id, number, name, live status) or a user (icon,
 * id, name, name frame), along with its rank and score. Most fields are private with getters and
 * setters, but showRed, smallIcon, charmId and charmSubInParentId are public with no accessors, so
 * callers read and write them directly. Gson's SerializedName binds the JSON key listOfStealth to
 * isListOfStealt both when parsing and when writing JSON.
 */
package com.telroren.pimenton.oldbean.mainbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class RankIndexBean implements Serializable {
    /**
     * Rank is text, so sorting rows by it as strings would put "10" before "2"; score, a long, is
     * the numeric value.
     */
    private String rank;
    private String coverUrl;
    private String roomId;
    private String roomNumber;
    /**
     * roomNiceId and roomNiceIdLevel are independent values; nothing here links them.
     */
    private long roomNiceId;
    private int roomNiceIdLevel;
    private String roomName;
    private int liveStatus;
    private long score;
    /**
     * icon and iconUrl are two separate text fields, and nothing here chooses between them.
     */
    private String icon;
    private String iconUrl;
    private String userId;
    private String userName;
    private String androidNameFrame;
    /**
     * These public fields skip accessors, but reflective parsing still fills them by field name
     * just like the private ones.
     */
    public boolean showRed;
    public String smallIcon;
    public int charmId;
    public int charmSubInParentId;
    /**
     * With no SerializedName, Gson's default naming reads this from the key isOnRoom, while the
     * accessors drop the prefix: isOnRoom() and setOnRoom().
     */
    private boolean isOnRoom;
    // the same flag the podium reads as listOfStealth (RankListTotalResponse.LastBean)
    @SerializedName("listOfStealth")
    private boolean isListOfStealt;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public long getRoomNiceId() {
        return roomNiceId;
    }

    public void setRoomNiceId(long roomNiceId) {
        this.roomNiceId = roomNiceId;
    }

    public int getRoomNiceIdLevel() {
        return roomNiceIdLevel;
    }

    public void setRoomNiceIdLevel(int roomNiceIdLevel) {
        this.roomNiceIdLevel = roomNiceIdLevel;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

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

    public String getAndroidNameFrame() {
        return androidNameFrame;
    }

    public void setAndroidNameFrame(String androidNameFrame) {
        this.androidNameFrame = androidNameFrame;
    }

    public boolean isOnRoom() {
        return isOnRoom;
    }

    public void setOnRoom(boolean isOnRoom) {
        this.isOnRoom = isOnRoom;
    }

    /**
     * The accessors keep the field's spelling, not the JSON key's.
     */
    public boolean isListOfStealt() {
        return isListOfStealt;
    }

    public void setListOfStealt(boolean isListOfStealt) {
        this.isListOfStealt = isListOfStealt;
    }
}
