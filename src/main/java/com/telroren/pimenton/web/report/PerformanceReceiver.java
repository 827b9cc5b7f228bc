/*
 * Receives a page's serialized window.performance from JavaScript, parses it into a Performance
 * object and forwards it with its url to the web view's reportPerformance.
 */
package com.telroren.pimenton.web.report;

import android.webkit.JavascriptInterface;

import com.telroren.pimenton.web.JsWebView;
import com.telroren.pimenton.web.report.performance.Performance;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.StringUtils;
import com.telroren.wtp.utils.json.JsonUtils;

import java.lang.ref.WeakReference;

/**
 * 用于获取JS中的performance数据
 */

public class PerformanceReceiver {

    private static final String TAG = "JsPerformanceReceiver";
    private WeakReference<JsWebView> webViewRef;

    public PerformanceReceiver(JsWebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    /**
     * Callable from page script through the annotation; the WebView invokes it on its own
     * background thread rather than the main thread.
     */
    @JavascriptInterface
    public void onReceived(String url, String performance) {
        LoggerFacade.info(TAG, "url = %s, onReceived, performance = %s", url, performance);
        // An empty payload or a collected view ends the call with no report.
        if (!StringUtils.isEmpty(performance)) {
            JsWebView webView = webViewRef != null ? webViewRef.get() : null;
            if (webView != null) {
                Performance p = JsonUtils.fromJson(performance, Performance.class);
                webView.reportPerformance(url, p);
            }
        }
    }
}
