package com.telroren.wtp.utils.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread: at once when already there, else posted.
 */
public final class UiThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiThreadUtils() {
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
