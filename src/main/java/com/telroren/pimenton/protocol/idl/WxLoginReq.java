/*
 * Request for signing in with an account code, extending LoginReq with the account's ids, an
 * optional phone number with its code, and an encrypt flag. Three constructors build it in layers,
 * each adding fields to the one before it, and only the smallest passes signType on to LoginReq.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * Sign-in with a WeChat account, optionally binding a phone number.
 */
public class WxLoginReq extends LoginReq {
    private String openId;
    private String unionId;
    private String wxCode;
    private String phone;
    private String code;
    /**
     * Stays false unless the seven-argument constructor or setEncrypt sets it.
     */
    private boolean encrypt;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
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

    public WxLoginReq(String wxCode, String signType) {
        super(signType);
        this.wxCode = wxCode;
    }

    /**
     * Chains through the two-argument constructor, so wxCode and signType are set first; phone and
     * code stay null.
     */
    public WxLoginReq(String openId, String unionId, String wxCode, String signType) {
        this(wxCode, signType);
        this.openId = openId;
        this.unionId = unionId;
    }

    /**
     * Builds on the four-argument constructor, then adds the phone binding fields and the encrypt
     * flag.
     */
    public WxLoginReq(String openId, String unionId, String wxCode, String phone, String code,
                      boolean encrypt, String signType) {
        this(openId, unionId, wxCode, signType);
        this.phone = phone;
        this.code = code;
        this.encrypt = encrypt;
    }
}
