/*
 * Tracking entry points for events, flushing, login and logout; every method body is empty, so
 * calls have no effect.
 */
package com.telroren.pimenton.oldlib.Utils;

public class Tracker {

    private final static String TAG = "Tracking";
    private static boolean initialized = false;
    private static boolean debugEnabled = false;

    public static void trackEvent(String event) {
    }

    public static void flush() {
    }

    public static void trackLogin(String id, String type) {
    }

    public static void trackLogout(String id, String type) {
    }
}
