package com.telroren.pimenton.oldlib.imcommon.bean;

import java.util.Map;

/**
 * A chat text that mentions users, sent as JSON: the text, its message type and the mentioned
 * users (id to name).
 */
public class SendCostomMsg {
    private String text;
    private int vcType;
    private Map<String, String> atDic;

    public void setText(String text) {
        this.text = text;
    }

    public void setVcType(int vcType) {
        this.vcType = vcType;
    }

    public void setAtDic(Map<String, String> atDic) {
        this.atDic = atDic;
    }
}
