/*
 * Static Android helpers: SDK level comparisons, connectivity checks through ConnectivityManager,
 * and posting or cancelling Runnables on one shared main-thread Handler. Every posting method goes
 * through mainHandler, so removeFromMain cancels work queued by any of them when it is given the
 * same Runnable instance.
 */
package com.telroren.listframe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class AppUtils {

    /**
     * Bound to the main Looper when the class loads, so posted Runnables run on the UI thread
     * whatever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isSdkVersionBelow(int sdk){
        // Strict comparison: on API 21, isSdkVersionBelow(21) is false and isSdkVersionBelow(22)
        // is true.
        return Build.VERSION.SDK_INT < sdk;
    }

    public static boolean isSdkVersionAbove(int sdk) {
        // Strict comparison: on API 21, isSdkVersionAbove(21) is false and isSdkVersionAbove(20)
        // is true.
        return Build.VERSION.SDK_INT > sdk;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = null;
        try {
            // Any exception from getSystemService is swallowed and leaves the manager null, which
            // gives false below.
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            e.toString();
        }

        if (connectivityManager == null) {
            return false;
        }

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // No active network yields null info and therefore false.
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isJellyBeanOrLater() {
        // Uses the strict isSdkVersionAbove, so only levels above JELLY_BEAN return true and
        // JELLY_BEAN itself returns false.
        return AppUtils.isSdkVersionAbove(Build.VERSION_CODES.JELLY_BEAN);
    }

    public static void postOnMainDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postOnMainWithDelay(Runnable runnable, long delayMillis) {
        // Same behaviour as postOnMainDelayed.
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void removeFromMain(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }


    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // Returns true when the network is connected, or when it is available and connecting;
            // returns false when there is no info, when it is unavailable, or when it is neither
            // connected nor connecting.
            if (info != null) {
                if (!info.isConnected()) {
                    if (!info.isAvailable()) {
                        return false;
                    } else if (!info.isConnectedOrConnecting()) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception e) {
        }
        // Also reached when any exception, such as a null context, is caught above.
        return false;
    }

}
