/*
 * Base for the phone, QQ and WeChat binding requests, which pass signType and encrypt up through
 * the two-argument constructor and add their own account fields.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Binds a phone number or third-party account to the signed-in user.
 */
public class Binding3rdAccountReq implements Serializable {
    private String signType;
    /**
     * Only carried with the request; nothing in this class acts on it.
     */
    private boolean encrypt;

    public Binding3rdAccountReq() {
    }

    public Binding3rdAccountReq(String signType, boolean encrypt) {
        this.signType = signType;
        this.encrypt = encrypt;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
