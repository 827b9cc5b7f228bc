package com.telroren.pimenton.oldlib.bean;

/**
 * A web page's request to copy a text to the clipboard.
 */
public class JsCopyContentBean {
    private String copyContent;
    private String hintContent;

    public String getCopyContent() {
        return copyContent;
    }

    public String getHintContent() {
        return hintContent;
    }
}
