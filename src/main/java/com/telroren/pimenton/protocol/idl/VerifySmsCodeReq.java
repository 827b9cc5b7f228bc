/*
 * Carries a phone number, an SMS code and an encrypt flag, the same shape as FindPhoneReq plus the
 * code.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class VerifySmsCodeReq implements Serializable {
    private String phone;
    private String code;
    private boolean encrypt;

    /**
     * Leaves phone and code null and encrypt false.
     */
    public VerifySmsCodeReq() {
    }

    /**
     * phone comes before code; both are Strings, so swapped arguments still compile.
     */
    public VerifySmsCodeReq(String phone, String code, boolean encrypt) {
        this.phone = phone;
        this.code = code;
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

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
