/*
 * Holds one recommended entry: cover, nickname, a tag icon and text, a description, a gender int,
 * a list of label strings and a room id. Fields are plain values with getters and setters and no
 * checks.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class RecommendAnchorInfo implements Serializable {
    private String coverUrl;
    private String nickName;
    private String tagIconUrl;
    private String tagTxt;
    private String desc;
    /**
     * gender is an int with no mapping here; it is 0 until set.
     */
    private int gender;
    /**
     * Has no initializer, so it is null until set and callers iterating it should check first;
     * getLableList hands back the stored list itself rather than a copy.
     */
    private List<String> lableList;
    private String roomId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTagIconUrl() {
        return tagIconUrl;
    }

    public void setTagIconUrl(String tagIconUrl) {
        this.tagIconUrl = tagIconUrl;
    }

    public String getTagTxt() {
        return tagTxt;
    }

    public void setTagTxt(String tagTxt) {
        this.tagTxt = tagTxt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public List<String> getLableList() {
        return lableList;
    }

    public void setLableList(List<String> lableList) {
        this.lableList = lableList;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
