/*
 * Holds a URL with three display settings: a half boolean, a webDpHeight int and a nativeTitle
 * int; none is checked or derived here.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * How the web layer should open a URL: full page or half panel, with or without native title.
 */
public class WebRouter implements Serializable {
    private String webUrl;
    private int webDpHeight;
    private boolean half;
    private int nativeTitle;

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getWebDpHeight() {
        return webDpHeight;
    }

    public void setWebDpHeight(int webDpHeight) {
        this.webDpHeight = webDpHeight;
    }

    public boolean isHalf() {
        return half;
    }

    public void setHalf(boolean half) {
        this.half = half;
    }

    public int getNativeTitle() {
        return nativeTitle;
    }

    public void setNativeTitle(int nativeTitle) {
        this.nativeTitle = nativeTitle;
    }

    /**
     * Returns the same int as getNativeTitle despite the is- prefix, so callers compare it to a
     * number rather than using it as a boolean.
     */
    public int isNativeTitle() {
        return nativeTitle;
    }
}
