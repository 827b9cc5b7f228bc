package com.telroren.pimenton.web.callback;

/** The page's title as it changes (onUrlChanged), and the user asking to load it again. */
public interface UrlCallback extends UrlChangeCallback {
    void onRetry();
}
