/*
 * Pairs a dressId with an mp4Url, both plain strings stored and returned exactly as given; either
 * is null until set or filled.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class DressResBean implements Serializable {
    private String dressId;
    private String mp4Url;

    public String getDressId() {
        return dressId;
    }

    public void setDressId(String dressId) {
        this.dressId = dressId;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }
}
