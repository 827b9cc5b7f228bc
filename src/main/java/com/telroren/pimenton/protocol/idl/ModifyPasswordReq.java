/*
 * Carries a phone number, the old and new passwords and an encrypt flag; the class only holds them
 * and checks nothing, such as whether the two passwords differ.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class ModifyPasswordReq implements Serializable {
    private String phone;
    private String oldPassword;
    private String newPassword;
    private boolean encrypt;

    public ModifyPasswordReq() {
    }

    /**
     * oldPassword and newPassword are adjacent Strings, so passing them in the wrong order
     * compiles and would send the new password in the old password's place.
     */
    public ModifyPasswordReq(String phone, String oldPassword, String newPassword, boolean encrypt) {
        this.phone = phone;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.encrypt = encrypt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
