package com.telroren.pimenton.oldlib.bean.request;

/**
 * Body of intf/loginRec/record: the kind of login event recorded (2 = logout).
 */
public class LoginRecordRequest {
    private int type;

    public LoginRecordRequest(int type) {
        this.type = type;
    }
}
