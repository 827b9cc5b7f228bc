package com.telroren.pimenton.protocol.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.io.Serializable;

/**
 * A web page's request to open the room gift panel, as JSON.
 */
public class WebOpenRoomGiftsBean implements Serializable {
    private String giftId;
    private int tab;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    /**
     * The bean of a JSON text, or null when the text is empty or not valid JSON.
     */
    public static WebOpenRoomGiftsBean convert(String json) {
        try {
            return new Gson().fromJson(json, WebOpenRoomGiftsBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
