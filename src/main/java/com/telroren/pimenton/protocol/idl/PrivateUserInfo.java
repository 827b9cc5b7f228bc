/*
 * Holds one chat partner's id, nickname, url, remark name and a top int; remarkName is stored
 * apart from nickName, and nothing here chooses which one is shown.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * A chat partner as the chat settings page shows them.
 */
public class PrivateUserInfo implements Serializable {
    private String userId;
    private String nickName;
    private String url;
    private String remarkName;
    /**
     * An int rather than a boolean; this class gives no meaning to its values, and it is 0 until
     * set.
     */
    private int top;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
