package com.telroren.pimenton.channel.core.common.event;

/** State news of a room pop task (type, value) for the task named. */
public class PopTaskEvent {

    public final int type;
    public final int value;
    public final String taskName;

    public PopTaskEvent(int type, int value, String taskName) {
        this.type = type;
        this.value = value;
        this.taskName = taskName;
    }
}
