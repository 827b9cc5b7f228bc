/*
 * Reports main-page load failures to an optional listener through the WebViewClient it installs in
 * its constructor.
 */
package com.telroren.pimenton.oldlib.widget.webviewwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The old pages' web view: it tells its error listener when the main page fails to load.
 */
public class CustomWebView extends WebView {

    private WebErrorListener errorListener;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any later setWebViewClient call replaces this client and ends the error reporting.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed sub-resources such as images or scripts are ignored, and so is any
                // failure while no listener is set.
                if (request.isForMainFrame() && errorListener != null) {
                    errorListener.onWebErrorListener();
                }
            }
        });
    }

    public void setErrorListener(WebErrorListener errorListener) {
        // The listener can be set at any time; passing null stops the reports.
        this.errorListener = errorListener;
    }

    public interface WebErrorListener {
        void onWebErrorListener();
    }
}
