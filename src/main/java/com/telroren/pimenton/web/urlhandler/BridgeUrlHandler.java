/*
 * Singleton UrlHandler that recognises the page's DOMContentLoaded signal URL and responds by
 * having the web view's client load the JavaScript bridge into the page. It returns true only for
 * that exact URL and false for any other.
 */
package com.telroren.pimenton.web.urlhandler;

import com.telroren.pimenton.web.JsWebView;
import com.telroren.wtp.log.LoggerFacade;

public class BridgeUrlHandler implements UrlHandler {
    private static volatile BridgeUrlHandler sInstance;

    private BridgeUrlHandler() {
    }

    public static BridgeUrlHandler getInstance() {
        if (sInstance == null) {
            synchronized (BridgeUrlHandler.class) {
                if (sInstance == null) {
                    sInstance = new BridgeUrlHandler();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean handleUrl(JsWebView webView, String url) {
        if ("gtp://DOMContentLoaded".equals(url)) {
            LoggerFacade.logVerboseObject("[JSSDK]", "load jsbridge");
            webView.getWebViewClient().loadJsBridge(webView, url);
            return true;
        }
        return false;
    }
}
