/*
 * Holds a registration check's result in private fields that have getters only, so callers can
 * read an instance but never change it. A value that was never set reads as false, 0 or null, so a
 * missing register flag looks the same as an account that doesn't exist.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer of checkRegister: whether the account exists, and what the login flow needs about it.
 */
public class CheckRegisterResponse {
    private boolean register;
    private int improveInformation;
    private boolean hasRealName;
    private boolean adult;
    private String userNumber;
    private String userName;
    /**
     * qqName, wxName, openId and unionId are plain strings; nothing here checks which of them are
     * set.
     */
    private String qqName;
    private String wxName;
    private int sex;
    private String openId;
    private String unionId;

    public boolean isRegister() {
        return register;
    }

    public int getImproveInformation() {
        return improveInformation;
    }

    public boolean getHasRealName() {
        return hasRealName;
    }

    public boolean isAdult() {
        return adult;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getQqName() {
        return qqName;
    }

    public String getWxName() {
        return wxName;
    }

    public int getSex() {
        return sex;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }
}
