package com.telroren.pimenton.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telroren.pimenton.PayUrlInterceptor;
import com.telroren.pimenton.web.cache.WebResourceCache;
import com.telroren.pimenton.web.callback.WebViewCallback;
import com.telroren.pimenton.web.constants.WebConstants;
import com.telroren.pimenton.web.jssdk.JsSdkScriptProvider;
import com.telroren.pimenton.web.urlhandler.BridgeUrlHandler;
import com.telroren.pimenton.web.urlhandler.UrlHandler;

import java.util.Arrays;
import java.util.List;

/**
 * The JS web view's client: gtp:// signals go to the URL handlers (the page's DOMContentLoaded
 * loads the bridge script), the SDK script is served from the app, cached resources from the web
 * cache, and load steps go to the view and its callback.
 */
public class JsWebViewClient extends WebViewClient {

    private static final String SDK_SCRIPT = "_gtp_init_sdk.js";

    /** gtp:// signals first; the payment handler then takes every other URL (pay apps, tenpay's Referer, load in place). */
    private final List<UrlHandler> urlHandlers = Arrays.asList(BridgeUrlHandler.getInstance(), new PayUrlInterceptor());

    /** Injects the JS-SDK into the page (once: the script checks for an existing bridge). */
    public void loadJsBridge(JsWebView webView, String url) {
        webView.evaluateJs(WebConstants.JS_PREFIX + WebConstants.INIT_SDK_SCRIPT);
        WebViewCallback callback = webView.getWebViewCallback();
        if (callback != null) {
            callback.onTitleReceived(url);
        }
    }

    public boolean handleUrl(JsWebView webView, String url) {
        for (UrlHandler handler : urlHandlers) {
            if (handler.handleUrl(webView, url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return view instanceof JsWebView && handleUrl((JsWebView) view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.endsWith(SDK_SCRIPT)) {
            return new WebResourceResponse("text/javascript", "utf-8",
                    JsSdkScriptProvider.openScript(view.getContext()));
        }
        WebResourceResponse cached = WebResourceCache.getResponse(url);
        return cached != null ? cached : super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (view instanceof JsWebView) {
            JsWebView webView = (JsWebView) view;
            webView.onLoadStarted(url);
            if (webView.getWebViewCallback() != null) {
                webView.getWebViewCallback().onFaviconReceived(url, favicon);
            }
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        if (view instanceof JsWebView && ((JsWebView) view).getWebViewCallback() != null) {
            ((JsWebView) view).getWebViewCallback().onPageStarted();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view instanceof JsWebView) {
            JsWebView webView = (JsWebView) view;
            webView.onLoadFinished(url);
            if (webView.getWebViewCallback() != null) {
                webView.getWebViewCallback().onJsMessage(url);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (view instanceof JsWebView) {
            JsWebView webView = (JsWebView) view;
            webView.onLoadError(failingUrl, errorCode, description);
            if (webView.getWebViewCallback() != null) {
                webView.getWebViewCallback().onReceivedError(errorCode, description, failingUrl);
            }
        }
    }
}
