/*
 * Adds a single WeChat code to the signType and encrypt fields of Binding3rdAccountReq; its one
 * constructor requires all three values.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * Data as the server sends it.
 */
public class BindingWechatRequest extends Binding3rdAccountReq {
    private String wxCode;

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public BindingWechatRequest(String wxCode, String signType, boolean encrypt) {
        super(signType, encrypt);
        this.wxCode = wxCode;
    }
}
