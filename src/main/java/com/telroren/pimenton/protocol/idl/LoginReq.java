package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * A sign-in request; signType names the sign-in method (PWD, VER_CODE, QQ, WX, WX_CODE, ONE_KEY).
 */
public class LoginReq implements Serializable {
    private String signType;

    public LoginReq() {
    }

    public LoginReq(String signType) {
        this.signType = signType;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
