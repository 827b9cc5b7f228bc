/*
 * Holds a token string and a ubsid string as plain get/set pairs with no checks; both stay null
 * until they are set.
 */
package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class CommonAppInitToken implements Serializable {
    private String token;
    private String ubsid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUbsid() {
        return ubsid;
    }

    public void setUbsid(String ubsid) {
        this.ubsid = ubsid;
    }
}
