/*
 * Declares a one-method listener that receives a url string.
 */
package com.telroren.pimenton.web.callback;

public interface UrlChangeCallback {
    void onUrlChanged(String url);
}
