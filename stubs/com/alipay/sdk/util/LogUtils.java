// Stand-in for the Alipay SDK's LogUtils; only the exception printer is called.
package com.alipay.sdk.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "AlipaySdk";

    private LogUtils() {
    }

    /** Prints the stack trace of the exception. */
    public static void printExceptionStackTrace(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, Log.getStackTraceString(throwable));
        }
    }
}
