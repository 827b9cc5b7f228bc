package com.telroren.pimenton.oldbean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.io.Serializable;

/**
 * The data content of a room join message: the entrance effect (dress) and the user followed in.
 */
public class VoiceDataContentLevelBean implements Serializable {
    private String dressName;
    private String columnName;

    public String getDressName() {
        return dressName;
    }

    public void setDressName(String dressName) {
        this.dressName = dressName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * The bean of a message's JSON data content, or null when it is empty or not valid JSON.
     */
    public static VoiceDataContentLevelBean getVoiContentBean(String dataContent) {
        try {
            return new Gson().fromJson(dataContent, VoiceDataContentLevelBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
