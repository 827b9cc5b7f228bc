/*
 * Reports how an operation ended: onSuccess, or onError carrying the failure's Throwable.
 */
package com.telroren.pimenton.audioplayer.api;

public interface CompletionCallback {
    
    void onSuccess();

    void onError(Throwable t);
}
