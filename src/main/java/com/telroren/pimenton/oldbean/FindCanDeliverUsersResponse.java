/*
 * Wraps a list of user entries, each a userId, userName and avatarUrl held as strings.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class FindCanDeliverUsersResponse implements Serializable {
    /**
     * Null until set or filled, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the passed list itself, not a copy, so later changes to it show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry's three fields start null and are set independently.
     */
    public static class ListBean implements Serializable {
        private String userId;
        private String userName;
        private String avatarUrl;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }
}
