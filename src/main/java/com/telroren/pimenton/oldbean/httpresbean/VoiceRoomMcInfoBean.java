/*
 * One seat entry: who occupies it (id, name, icon), its position index and status code, and
 * display state such as an emotion image and dice or morra results. Every field has only a plain
 * getter and setter, so no value is computed from another.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class VoiceRoomMcInfoBean implements Serializable {
    private String userId;
    private String userName;
    private String iconUrl;
    /**
     * The seat position as given; nothing here checks it against a seat count or guards against
     * two entries sharing one index.
     */
    private int index;
    private int mcStatus;
    /**
     * Stored rather than computed from userId being null, so the flag and the occupant fields must
     * be kept consistent by whoever sets them.
     */
    private boolean empty;
    /**
     * loveValue and pkStatus are text, so numeric comparison needs parsing first.
     */
    private String loveValue;
    private String pkStatus;
    /**
     * showEmo and emoUrl are separate: setting the URL does not raise the flag, and clearing the
     * flag does not clear the URL.
     */
    private boolean showEmo;
    private String emoUrl;
    /**
     * Dice and morra values come as type and number pairs, each defaulting to 0.
     */
    private int gameDiceType;
    private int gameDiceNum;
    private int gameMorraType;
    private int gameMorraNum;
    private int voiceLight;
    /**
     * The boolean accessors follow the field name as written, which gives isIschoose and
     * setIschoose.
     */
    private boolean ischoose;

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getMcStatus() {
        return mcStatus;
    }

    public void setMcStatus(int mcStatus) {
        this.mcStatus = mcStatus;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public String getLoveValue() {
        return loveValue;
    }

    public void setLoveValue(String loveValue) {
        this.loveValue = loveValue;
    }

    public String getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(String pkStatus) {
        this.pkStatus = pkStatus;
    }

    public boolean isShowEmo() {
        return showEmo;
    }

    public void setShowEmo(boolean showEmo) {
        this.showEmo = showEmo;
    }

    public String getEmoUrl() {
        return emoUrl;
    }

    public void setEmoUrl(String emoUrl) {
        this.emoUrl = emoUrl;
    }

    public int getGameDiceType() {
        return gameDiceType;
    }

    public void setGameDiceType(int gameDiceType) {
        this.gameDiceType = gameDiceType;
    }

    public int getGameDiceNum() {
        return gameDiceNum;
    }

    public void setGameDiceNum(int gameDiceNum) {
        this.gameDiceNum = gameDiceNum;
    }

    public int getGameMorraType() {
        return gameMorraType;
    }

    public void setGameMorraType(int gameMorraType) {
        this.gameMorraType = gameMorraType;
    }

    public int getGameMorraNum() {
        return gameMorraNum;
    }

    public void setGameMorraNum(int gameMorraNum) {
        this.gameMorraNum = gameMorraNum;
    }

    public int getVoiceLight() {
        return voiceLight;
    }

    public void setVoiceLight(int voiceLight) {
        this.voiceLight = voiceLight;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }
}
