/*
 * Carries unionId, openId, signType and encrypt for an unbind; UnbindingQQRequest and
 * UnbindingWechatRequest extend it and only forward their four arguments to its constructor.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Unbinds a third-party account from the signed-in user.
 */
public class Unbinding3rdAccountReq implements Serializable {
    private String unionId;
    private String openId;
    private String signType;
    private boolean encrypt;

    /**
     * Leaves all three Strings null and encrypt false.
     */
    public Unbinding3rdAccountReq() {
    }

    /**
     * Argument order is unionId, openId, signType, encrypt; the first three are Strings, so mixing
     * them up still compiles.
     */
    public Unbinding3rdAccountReq(String unionId, String openId, String signType, boolean encrypt) {
        this.unionId = unionId;
        this.openId = openId;
        this.signType = signType;
        this.encrypt = encrypt;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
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
