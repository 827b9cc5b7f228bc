package com.telroren.wtp.utils.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class TaskExecutor {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
