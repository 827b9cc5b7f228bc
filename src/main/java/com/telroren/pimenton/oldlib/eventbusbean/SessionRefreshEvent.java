package com.telroren.pimenton.oldlib.eventbusbean;

/**
 * EventBus message asking the conversation list to refresh the session with one user.
 */
public class SessionRefreshEvent {
    private final String userId;

    public SessionRefreshEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
