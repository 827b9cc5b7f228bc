package com.telroren.wtp.utils;

import com.telroren.wtp.utils.executor.GlobalExecutors;
import com.telroren.wtp.utils.thread.UiThreadUtils;

/**
 * Background work on the shared executor, UI work on the main thread.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void execute(Runnable task) {
        GlobalExecutors.execute(task);
    }

    public static void run(Runnable task) {
        GlobalExecutors.execute(task);
    }

    public static void runOnUiThread(Runnable task) {
        UiThreadUtils.runOnUiThread(task);
    }
}
