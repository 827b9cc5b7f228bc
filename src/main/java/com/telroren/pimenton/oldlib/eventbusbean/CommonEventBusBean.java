package com.telroren.pimenton.oldlib.eventbusbean;

/**
 * A general EventBus message: what happened (eventType) and its text (eventInfo).
 */
public class CommonEventBusBean {
    private final String eventType;
    private final String eventInfo;

    public CommonEventBusBean(String eventType, String eventInfo) {
        this.eventType = eventType;
        this.eventInfo = eventInfo;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventInfo() {
        return eventInfo;
    }
}
