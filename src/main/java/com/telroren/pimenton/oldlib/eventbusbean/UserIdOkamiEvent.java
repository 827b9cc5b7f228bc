package com.telroren.pimenton.oldlib.eventbusbean;

/**
 * EventBus message carrying one user's id to the chat page.
 */
public class UserIdOkamiEvent {
    private final String vStr;

    public UserIdOkamiEvent(String vStr) {
        this.vStr = vStr;
    }

    public String getvStr() {
        return vStr;
    }
}
