package com.telroren.pimenton.protocol.eventbus;

/**
 * Posted when a web page reports a family (clan) signing.
 */
public class SuccessFamilySign {
    private int success;

    public SuccessFamilySign() {
    }

    public SuccessFamilySign(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
