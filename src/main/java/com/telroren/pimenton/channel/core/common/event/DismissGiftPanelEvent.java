package com.telroren.pimenton.channel.core.common.event;

/** A room pop-up (named by the pop task that showed it) was closed; the pop queue moves on. */
public class DismissGiftPanelEvent {

    private final String taskName;

    public DismissGiftPanelEvent(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return taskName;
    }
}
