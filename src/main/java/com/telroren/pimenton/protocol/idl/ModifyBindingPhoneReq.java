/*
 * Carries the old and new phone numbers, an SMS code and an encrypt flag as one request; the
 * four-argument constructor fills them in that order.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class ModifyBindingPhoneReq implements Serializable {
    private String oldPhone;
    private String newPhone;
    private String code;
    private boolean encrypt;

    public ModifyBindingPhoneReq() {
    }

    /**
     * oldPhone and newPhone are both Strings, so swapping them still compiles; the order is old
     * then new, matching the field order.
     */
    public ModifyBindingPhoneReq(String oldPhone, String newPhone, String code, boolean encrypt) {
        this.oldPhone = oldPhone;
        this.newPhone = newPhone;
        this.code = code;
        this.encrypt = encrypt;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
