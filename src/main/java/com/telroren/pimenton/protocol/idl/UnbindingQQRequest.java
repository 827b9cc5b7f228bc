package com.telroren.pimenton.protocol.idl;

/**
 * Data as the server sends it.
 */
public class UnbindingQQRequest extends Unbinding3rdAccountReq {

    public UnbindingQQRequest(String unionId, String openId, String signType, boolean encrypt) {
        super(unionId, openId, signType, encrypt);
    }
}
