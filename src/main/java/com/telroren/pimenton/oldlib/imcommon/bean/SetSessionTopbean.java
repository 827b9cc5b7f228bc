package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * EventBus message: the conversation with this user was pinned or unpinned.
 */
public class SetSessionTopbean {
    private final String targetId;

    public SetSessionTopbean(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
