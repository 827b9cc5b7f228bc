/*
 * Request for one-key sign-in that carries two tokens and an operator string, extending LoginReq
 * with signType.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * One-key sign-in with the verification service's tokens.
 */
public class YJYZLoginReq extends LoginReq {
    private String clientToken;
    private String opToken;
    private String operator;

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public String getOpToken() {
        return opToken;
    }

    public void setOpToken(String opToken) {
        this.opToken = opToken;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Sets all three fields at once and hands signType to LoginReq; there is no constructor
     * without the tokens.
     */
    public YJYZLoginReq(String clientToken, String opToken, String operator, String signType) {
        super(signType);
        this.clientToken = clientToken;
        this.opToken = opToken;
        this.operator = operator;
    }
}
