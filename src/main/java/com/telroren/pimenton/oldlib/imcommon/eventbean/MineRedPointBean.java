package com.telroren.pimenton.oldlib.imcommon.eventbean;

/**
 * EventBus message showing or hiding the red point on the "mine" tab ("MINE_POINT_VISIBLE" or
 * "MINE_POINT_GONE").
 */
public class MineRedPointBean {
    private final String state;

    public MineRedPointBean(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
