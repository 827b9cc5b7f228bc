/*
 * Holds the log prefix that JsBridge passes to each of its log calls.
 */
package com.telroren.pimenton.web.constants;

public interface JsSdkConstants {

    String TAG = "[JSSDK]";

}
