/*
 * One gift entry: id, name and icon as text plus an int count, each through a plain getter and
 * setter. giftCount defaults to 0 when unset, and nothing here rejects a negative count or a null
 * id.
 */
package com.telroren.pimenton.oldbean.voiceBean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class FetchGiftPackBean implements Serializable {
    private String giftId;
    private String giftName;
    private String giftIcon;
    private int giftCount;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
