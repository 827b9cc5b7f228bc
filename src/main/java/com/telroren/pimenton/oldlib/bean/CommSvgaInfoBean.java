package com.telroren.pimenton.oldlib.bean;

/**
 * The address of one SVGA effect to play.
 */
public class CommSvgaInfoBean {
    private String svgaUrl;

    public CommSvgaInfoBean(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }
}
