/*
 * Called on authentication success, or immediately if registered after it.
 */
package com.itgsa.opensdk.common;

public interface ConnectionListener {

    void onConnectionSucceed();

}
