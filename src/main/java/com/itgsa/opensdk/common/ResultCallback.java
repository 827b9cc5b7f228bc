/*
 * Receives each non-success code ServiceClient gets from the authentication reply.
 */
package com.itgsa.opensdk.common;

public interface ResultCallback {

    void onResult(int resultCode);

}
