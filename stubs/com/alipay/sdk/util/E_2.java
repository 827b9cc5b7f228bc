// Stand-in for the Alipay SDK's LogUtils (obfuscated as E_2); only the exception printer is called.
package com.alipay.sdk.util;

import android.util.Log;

public final class E_2 {
    private static final String TAG = "AlipaySdk";

    private E_2() {
    }

    /** Prints the stack trace of the exception. */
    public static void O(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, Log.getStackTraceString(throwable));
        }
    }
}
