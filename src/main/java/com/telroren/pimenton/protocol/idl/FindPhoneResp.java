/*
 * Holds one boolean, regist, which stays false until it is set.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class FindPhoneResp implements Serializable {
    private boolean regist;

    public boolean isRegist() {
        return regist;
    }

    public void setRegist(boolean regist) {
        this.regist = regist;
    }
}
