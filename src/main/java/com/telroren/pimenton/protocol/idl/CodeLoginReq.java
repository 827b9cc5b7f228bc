/*
 * Extends LoginReq, which holds signType, with phone, SMS code and an encrypt flag; unlike the
 * binding requests, encrypt is kept here rather than in the base class.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * Sign-in with phone number and SMS code.
 */
public class CodeLoginReq extends LoginReq {
    private String phone;
    private String code;
    private boolean encrypt;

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

    /**
     * signType comes last here but is handed to the LoginReq constructor first.
     */
    public CodeLoginReq(String phone, String code, boolean encrypt, String signType) {
        super(signType);
        this.phone = phone;
        this.code = code;
        this.encrypt = encrypt;
    }
}
