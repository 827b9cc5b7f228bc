/*
 * A user profile: identity text, counters, location text, three level objects and nested
 * room-operation and clan data, each held in a plain field with one getter and one setter and no
 * logic between them. No setter checks or updates any other field, so values that belong together,
 * such as a display flag and the text it guards, must be kept in step by whoever fills the object.
 * Primitive fields read 0 or false when unset, while object fields, lists and the two Boolean
 * wrappers read null. The nested RoomOperate and Clan classes also implement Serializable, so the
 * object and those nested values can go through Java serialization together.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class PersonnalInfoResponse implements Serializable {
    /**
     * A raw int code with no constants here, so 0 is both the default and whatever the server
     * means by 0.
     */
    private int status;
    private String avatarUrl;
    private String userName;
    private String remark;
    /**
     * Also a bare int code; nothing in this class limits its range.
     */
    private int role;
    /**
     * Null when no list was set, not empty, so check before iterating; the setter keeps the
     * caller's list reference, so later edits to that list show through the getter.
     */
    private List<RoomOperate> voiRoomOperate;
    /**
     * A Boolean, not a boolean, so it can be null; unboxing a null into an if condition throws
     * NullPointerException, so test for null first.
     */
    private Boolean showMute;
    /**
     * The same nullable Boolean rule as showMute applies here.
     */
    private Boolean showKickOut;
    private String city;
    private String desc;
    private String userNumber;
    /**
     * A long, so ids beyond the int range fit; niceIdLevel beside it is set separately and nothing
     * here ties the two together.
     */
    private long niceId;
    private int niceIdLevel;
    private String medalStr;
    private String accType;
    private Clan clan;
    private String gender;
    /**
     * Held as text, not a number, so code that needs arithmetic must parse it and handle null or
     * non-numeric values.
     */
    private String age;
    private String linkMicRoomId;
    private int attention;
    private int followersNum;
    private int gaipaiRelationCount;
    /**
     * Only a flag: distance carries the text, and nothing here clears distance when this flag is
     * false.
     */
    private boolean displayDistance;
    private String distance;
    /**
     * Pairs with ipAddressLocation the same way displayDistance pairs with distance; the two are
     * set independently.
     */
    private boolean displayPosition;
    private String ipAddressLocation;
    /**
     * The three level objects are separate values, each null until set; none is derived from
     * another.
     */
    private CharmLevelV3 charmLevelV3;
    private RichLevelV3 richLevelV3;
    private UserLevelV3 userLevelV3;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public List<RoomOperate> getVoiRoomOperate() {
        return voiRoomOperate;
    }

    public void setVoiRoomOperate(List<RoomOperate> voiRoomOperate) {
        this.voiRoomOperate = voiRoomOperate;
    }

    public Boolean getShowMute() {
        return showMute;
    }

    public void setShowMute(Boolean showMute) {
        this.showMute = showMute;
    }

    public Boolean getShowKickOut() {
        return showKickOut;
    }

    public void setShowKickOut(Boolean showKickOut) {
        this.showKickOut = showKickOut;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public String getMedalStr() {
        return medalStr;
    }

    public void setMedalStr(String medalStr) {
        this.medalStr = medalStr;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public Clan getClan() {
        return clan;
    }

    public void setClan(Clan clan) {
        this.clan = clan;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLinkMicRoomId() {
        return linkMicRoomId;
    }

    public void setLinkMicRoomId(String linkMicRoomId) {
        this.linkMicRoomId = linkMicRoomId;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getFollowersNum() {
        return followersNum;
    }

    public void setFollowersNum(int followersNum) {
        this.followersNum = followersNum;
    }

    public int getGaipaiRelationCount() {
        return gaipaiRelationCount;
    }

    public void setGaipaiRelationCount(int gaipaiRelationCount) {
        this.gaipaiRelationCount = gaipaiRelationCount;
    }

    public boolean getDisplayDistance() {
        return displayDistance;
    }

    public void setDisplayDistance(boolean displayDistance) {
        this.displayDistance = displayDistance;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean getDisplayPosition() {
        return displayPosition;
    }

    public void setDisplayPosition(boolean displayPosition) {
        this.displayPosition = displayPosition;
    }

    public String getIpAddressLocation() {
        return ipAddressLocation;
    }

    public void setIpAddressLocation(String ipAddressLocation) {
        this.ipAddressLocation = ipAddressLocation;
    }

    public CharmLevelV3 getCharmLevelV3() {
        return charmLevelV3;
    }

    public void setCharmLevelV3(CharmLevelV3 charmLevelV3) {
        this.charmLevelV3 = charmLevelV3;
    }

    public RichLevelV3 getRichLevelV3() {
        return richLevelV3;
    }

    public void setRichLevelV3(RichLevelV3 richLevelV3) {
        this.richLevelV3 = richLevelV3;
    }

    public UserLevelV3 getUserLevelV3() {
        return userLevelV3;
    }

    public void setUserLevelV3(UserLevelV3 userLevelV3) {
        this.userLevelV3 = userLevelV3;
    }

    /**
     * One entry of voiRoomOperate, carrying only an int type code that defaults to 0.
     */
    public static class RoomOperate implements Serializable {
        private int operateType;

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }
    }

    /**
     * Clan id and name are both text; the clan field itself is null until set.
     */
    public static class Clan implements Serializable {
        private String clanId;
        private String clanName;

        public String getClanId() {
            return clanId;
        }

        public void setClanId(String clanId) {
            this.clanId = clanId;
        }

        public String getClanName() {
            return clanName;
        }

        public void setClanName(String clanName) {
            this.clanName = clanName;
        }
    }
}
