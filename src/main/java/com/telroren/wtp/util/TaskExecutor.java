/*
 * Schedules runnables immediately or after a delay and registers component listeners.
 */
package com.telroren.wtp.util;

import app.view.model.ComponentSpec;

public interface TaskExecutor {
    void addListener(ComponentSpec c);

    void execute(Runnable delegate);
    void executeDelayed(Runnable runnable, long delay);
}
