/*
 * Shared string constants for the web layer. They cover an HTTP header name, the javascript: URL
 * prefix, lookup keys, and two JavaScript snippets built to run in a page.
 */
package com.telroren.pimenton.web.constants;

public interface WebConstants {

    String WEB_VIEW = "WebView";

    String WEB_SDK_NAME = "oak-web-sdk";

    String MODULE_BUSI_KEY = "__module_busi__";

    String CACHE_CONTROL = "Cache-Control";

    String JS_PREFIX = "javascript:";

    /**
     * Adds a script tag loading _gtp_init_sdk.js only when window.GtpJSBridge is missing or lacks
     * isNewBridge. The trailing void(0) keeps a javascript: URL from replacing the page.
     */
    String INIT_SDK_SCRIPT = "if(!window.GtpJSBridge || !window.GtpJSBridge.isNewBridge){" +
            "var myScript= document.createElement(\"script\");" +
            "myScript.type = \"text/javascript\";" +
            "myScript.src=\"_gtp_init_sdk.js\";" +
            "document.body.appendChild(myScript);" +
            "}void(0);";

    /**
     * Format string whose %s becomes the first argument of onReceived. It does nothing unless the
     * page has both the receiver object and window.performance.
     */
    String PERFORMANCE_REPORT_SCRIPT = "if(window && window.__HYAndroidPerformanceReceiver && window.performance)" +
            "{window.__HYAndroidPerformanceReceiver.onReceived(\"%s\", JSON.stringify(window.performance));};";

    String HTML_DATA_KEY = "key_html_data";

    interface Keys {
        String URL = "url";
        String UA = "ua";
        String HTML_STRING="htmlString";
    }
}
