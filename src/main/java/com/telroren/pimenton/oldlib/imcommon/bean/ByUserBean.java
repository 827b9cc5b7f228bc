package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Answer of getUserInfoById: the chat partner's name and avatar.
 */
public class ByUserBean {
    private String username;
    private String icon;

    public String getUsername() {
        return username;
    }

    public String getIcon() {
        return icon;
    }
}
