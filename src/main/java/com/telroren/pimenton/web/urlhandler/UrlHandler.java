/*
 * Handler that checks a URL loaded in a JsWebView and returns whether it handled that URL.
 */
package com.telroren.pimenton.web.urlhandler;

import com.telroren.pimenton.web.JsWebView;

public interface UrlHandler {
    boolean handleUrl(JsWebView webView, String url);
}
