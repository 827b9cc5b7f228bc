/*
 * Serializable holder for a mic type; parse builds a new instance from a JSON string through Gson.
 */
package com.telroren.pimenton.channel.core.data.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class UpMicInfo implements Serializable {

    private int upMicType;

    public int getUpMicType() {
        return upMicType;
    }

    public void setUpMicType(int upMicType) {
        this.upMicType = upMicType;
    }

    /**
     * Reads no state of this object. Null, empty or unparseable input returns null, and JSON
     * without upMicType gives 0.
     */
    public UpMicInfo parse(String data) {
        if(data == null || data.equals("")) {
            return null;
        }
        try {
            return new Gson().fromJson(data,UpMicInfo.class);
        } catch (Exception e) {
            return null;
        }
    }
}
