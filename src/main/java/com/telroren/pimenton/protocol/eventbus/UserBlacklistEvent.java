/*
 * Pairs a target id with a black flag as one event payload. The no-argument constructor leaves
 * target null and black false, so a bare instance reads as not blacklisted until setters run.
 */
package com.telroren.pimenton.protocol.eventbus;

/**
 * Data as the server sends it.
 */
public class UserBlacklistEvent {
    private String target;
    private boolean black;

    public UserBlacklistEvent() {
    }

    public UserBlacklistEvent(String target, boolean black) {
        this.target = target;
        this.black = black;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }
}
