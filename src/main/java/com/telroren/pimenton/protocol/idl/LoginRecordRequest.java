/*
 * Holds one int type for a sign-in record; the no-argument constructor leaves it 0.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Records a sign-in event of a given type.
 */
public class LoginRecordRequest implements Serializable {
    private int type;

    public LoginRecordRequest() {
    }

    public LoginRecordRequest(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
