package com.telroren.pimenton.web.callback;

import android.graphics.Bitmap;

/**
 * Listener for page load, progress, error, title and JavaScript message events.
 */
public interface WebViewCallback {
    /** The page asks to be closed. */
    void onPageFinished();

    /** The page has drawn its first content. */
    void onPageStarted();

    /** A load has started (with the page's icon, if any). */
    void onFaviconReceived(String url, Bitmap favicon);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onProgressChanged(int progress);

    /** A load has finished. */
    void onJsMessage(String msg);

    /** The page's DOM is ready (its gtp://DOMContentLoaded signal). */
    void onTitleReceived(String str);
}
