package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Something shared into a chat; type says what.
 */
public class CommonIMShareBean {
    private String type;

    public String getType() {
        return type;
    }
}
