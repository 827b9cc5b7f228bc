/*
 * Holds one voice's id, name, image, url, time and status, and can turn itself into JSON through
 * getJson.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class JsVoiceParam implements Serializable {
    private String id;
    private String voiceName;
    private String img;
    private String url;
    private int time;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This voice as the H5 page reads it.
     */
    public String getJson() {
        // Builds a new Gson on each call, which writes every non-static, non-transient field; with
        // Gson's defaults null strings are left out, so an instance with only id "7" set gives id
        // "7", time 0 and status 0.
        return new com.google.gson.Gson().toJson(this);
    }
}
