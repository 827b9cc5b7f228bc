package com.telroren.wtp.utils.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The app's shared background executor.
 */
public final class GlobalExecutors {

    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "GlobalExecutors");
        thread.setDaemon(true);
        return thread;
    });

    private GlobalExecutors() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        EXECUTOR.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
