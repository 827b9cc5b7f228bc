/*
 * Pairs a giftId with an mp4Url, both plain strings stored and returned exactly as given; either
 * is null until set or filled.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class GiftPlayResBean implements Serializable {
    private String giftId;
    private String mp4Url;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }
}
