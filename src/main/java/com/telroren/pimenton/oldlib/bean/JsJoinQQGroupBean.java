package com.telroren.pimenton.oldlib.bean;

/**
 * A web page's request to join a QQ group: the group key and the texts to show or copy.
 */
public class JsJoinQQGroupBean {
    private String qqGroupKey;
    private String hintContent;
    private String copyContent;

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public String getHintContent() {
        return hintContent;
    }

    public String getCopyContent() {
        return copyContent;
    }
}
