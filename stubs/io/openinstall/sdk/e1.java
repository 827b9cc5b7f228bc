// Stand-in for the OpenInstall SDK's internal logger (vendor jar, not served).
package io.openinstall.sdk;

import android.util.Log;

public final class e1 {
    /** Whether SDK logging is on. */
    public static boolean Code = false;

    private e1() {
    }

    public static void A(String message) {
        Log.d("OpenInstall", message);
    }
}
