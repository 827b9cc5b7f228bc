package com.telroren.pimenton.protocol.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.io.Serializable;

/**
 * What a web page reports about the room gift pack, as JSON.
 */
public class WebFetchGiftsBean implements Serializable {
    private boolean receiveSuccess;

    public boolean isReceiveSuccess() {
        return receiveSuccess;
    }

    public void setReceiveSuccess(boolean receiveSuccess) {
        this.receiveSuccess = receiveSuccess;
    }

    /**
     * The bean of a JSON text, or null when the text is empty or not valid JSON.
     */
    public static WebFetchGiftsBean convert(String json) {
        try {
            return new Gson().fromJson(json, WebFetchGiftsBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
