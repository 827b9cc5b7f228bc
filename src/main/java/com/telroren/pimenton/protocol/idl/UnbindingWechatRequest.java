package com.telroren.pimenton.protocol.idl;

/**
 * Data as the server sends it.
 */
public class UnbindingWechatRequest extends Unbinding3rdAccountReq {

    public UnbindingWechatRequest(String unionId, String openId, String signType, boolean encrypt) {
        super(unionId, openId, signType, encrypt);
    }
}
