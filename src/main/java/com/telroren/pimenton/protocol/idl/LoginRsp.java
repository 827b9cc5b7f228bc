/*
 * Collects the account fields returned at sign-in: ids, token, contact and display names, sex, an
 * improveInformation int, and two booleans for real-name status and adulthood. All are plain
 * fields with getters and setters; nothing here validates or derives them.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * The signed-in account as the server returns it.
 */
public class LoginRsp implements Serializable {
    /**
     * userNumber is a separate String field from userId; nothing in this class links the two.
     */
    private String userId;
    private String token;
    private String phone;
    private String userNumber;
    private String userName;
    private String qqName;
    private String wxName;
    /**
     * sex and improveInformation are ints whose values are not checked here; both default to 0.
     */
    private int sex;
    private int improveInformation;
    private boolean hasRealName;
    /**
     * adult and hasRealName are separate booleans, both false until set.
     */
    private boolean adult;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getImproveInformation() {
        return improveInformation;
    }

    public void setImproveInformation(int improveInformation) {
        this.improveInformation = improveInformation;
    }

    public boolean isHasRealName() {
        return hasRealName;
    }

    public void setHasRealName(boolean hasRealName) {
        this.hasRealName = hasRealName;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    /**
     * Returns the same hasRealName field as isHasRealName, so either accessor gives the same
     * answer.
     */
    public boolean getHasRealName() {
        return hasRealName;
    }
}
