/*
 * Adds the phone number and SMS code to the signType and encrypt fields of Binding3rdAccountReq.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * Data as the server sends it.
 */
public class BindingPhoneRequest extends Binding3rdAccountReq {
    private String phone;
    private String code;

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

    /**
     * The only constructor, so every instance is built with all four values; the super call sets
     * signType and encrypt before the phone and code fields.
     */
    public BindingPhoneRequest(String phone, String code, String signType, boolean encrypt) {
        super(signType, encrypt);
        this.phone = phone;
        this.code = code;
    }
}
