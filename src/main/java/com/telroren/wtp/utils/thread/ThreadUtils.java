package com.telroren.wtp.utils.thread;

import android.os.Handler;
import android.os.Looper;

import com.telroren.wtp.utils.executor.GlobalExecutors;

/**
 * Background work on the shared executor and delayed work on the main thread.
 */
public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runOnBackground(Runnable task) {
        GlobalExecutors.execute(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
