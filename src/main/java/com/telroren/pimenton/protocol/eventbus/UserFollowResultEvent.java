/*
 * Pairs a user id with a follow flag as one event payload. The no-argument constructor leaves
 * userId null and follow false, so setters must run before the event carries a real result.
 */
package com.telroren.pimenton.protocol.eventbus;

/**
 * Data as the server sends it.
 */
public class UserFollowResultEvent {
    private String userId;
    private boolean follow;

    public UserFollowResultEvent() {
    }

    public UserFollowResultEvent(String userId, boolean follow) {
        this.userId = userId;
        this.follow = follow;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
