/*
 * Carries a phone number, an SMS code, a new password and an encrypt flag, in that constructor
 * order; the three Strings are adjacent, so a swapped code and password still compiles.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class ResetPasswordBySmsCodeReq implements Serializable {
    private String phone;
    private String code;
    /**
     * The only password field; unlike ModifyPasswordReq there is no old password.
     */
    private String password;
    private boolean encrypt;

    /**
     * Leaves every String null and encrypt false until setters run.
     */
    public ResetPasswordBySmsCodeReq() {
    }

    public ResetPasswordBySmsCodeReq(String phone, String code, String password, boolean encrypt) {
        this.phone = phone;
        this.code = code;
        this.password = password;
        this.encrypt = encrypt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
