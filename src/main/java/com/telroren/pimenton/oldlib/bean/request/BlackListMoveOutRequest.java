package com.telroren.pimenton.oldlib.bean.request;

/**
 * Body of removeBlockUser: the user taken off the block list.
 */
public class BlackListMoveOutRequest {
    private String blackUserId;

    public BlackListMoveOutRequest(String blackUserId) {
        this.blackUserId = blackUserId;
    }
}
