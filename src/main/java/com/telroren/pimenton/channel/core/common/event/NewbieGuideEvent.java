package com.telroren.pimenton.channel.core.common.event;

/** The room guide of the pop task named was closed. */
public class NewbieGuideEvent {

    public final Object data;
    public final String taskName;
    public final boolean show;
    public final int step;

    public NewbieGuideEvent(Object data, String taskName, boolean show, int step) {
        this.data = data;
        this.taskName = taskName;
        this.show = show;
        this.step = step;
    }
}
