package com.telroren.pimenton.web.callback;

import android.graphics.Bitmap;

/**
 * Listener for page load, progress, error, title and JavaScript message events.
 */
public interface WebViewCallback {
    void onLoadStopped();

    void onPageFinished();

    void onPageStarted(String url, Bitmap favicon);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onProgressChanged(int progress);

    void onJsMessage(String msg);

    void onTitleLoadFinished(String str);
}
