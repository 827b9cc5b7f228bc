package com.telroren.pimenton.oldlib.bean;

/**
 * A web page's request to copy a text to the clipboard.
 */
public class JsCopyContentBean {
    private String copyContent;

    public String getCopyContent() {
        return copyContent;
    }
}
