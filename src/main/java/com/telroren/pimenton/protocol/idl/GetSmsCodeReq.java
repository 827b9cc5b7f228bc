package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Asks for an SMS code of a given purpose (type) to be sent to a phone number.
 */
public class GetSmsCodeReq implements Serializable {
    private String phone;
    private String type;
    private boolean encrypt;

    public GetSmsCodeReq() {
    }

    public GetSmsCodeReq(String phone, String type, boolean encrypt) {
        this.phone = phone;
        this.type = type;
        this.encrypt = encrypt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
