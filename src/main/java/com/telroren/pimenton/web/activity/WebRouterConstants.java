/*
 * Holds the log tag WebLauncher uses for its error messages.
 */
package com.telroren.pimenton.web.activity;

public interface WebRouterConstants {
    String TAG = "GJWebRouter";

}
