/*
 * Carries a phone number and an encrypt flag. The no-argument constructor leaves phone null and
 * encrypt false, so both must be set before the request holds a number.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Asks whether a phone number has an account.
 */
public class FindPhoneReq implements Serializable {
    private String phone;
    private boolean encrypt;

    public FindPhoneReq() {
    }

    public FindPhoneReq(String phone, boolean encrypt) {
        this.phone = phone;
        this.encrypt = encrypt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
