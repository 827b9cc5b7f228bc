/*
 * Extends LoginReq with one token String; the only constructor takes the token first and passes
 * signType to LoginReq.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * One-key sign-in with the carrier token.
 */
public class SyQuickLoginReq extends LoginReq {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public SyQuickLoginReq(String token, String signType) {
        super(signType);
        this.token = token;
    }
}
