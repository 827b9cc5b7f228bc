package com.telroren.pimenton.web.constants;

public interface WebConstants {
    static final String WEB_VIEW = "WebView";

    /**
     * Shared key strings; changing a value breaks every lookup that uses it.
     */
    interface Keys {
        String URL = "url";
        String UA = "ua";
        String HTML_STRING="htmlString";
    }
}
