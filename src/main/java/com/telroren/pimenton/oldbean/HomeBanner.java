/*
 * Holds one banner: an image url, an int type and a jump string.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class HomeBanner implements Serializable {
    private String url;
    /**
     * Defaults to 0 when nothing sets it, so a type of 0 cannot be told apart from a missing
     * value.
     */
    private int type;
    private String jump;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }
}
