/*
 * Callback that receives the Throwable when an operation fails.
 */
package com.telroren.pimenton.web.callback;

public interface ErrorCallback {
    void onError(Throwable e);
}
