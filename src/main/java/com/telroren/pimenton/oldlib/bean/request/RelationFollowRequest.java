package com.telroren.pimenton.oldlib.bean.request;

/**
 * Body of follow and unfollow: the user followed or let go.
 */
public class RelationFollowRequest {
    private String userId;

    public RelationFollowRequest(String userId) {
        this.userId = userId;
    }
}
