package com.telroren.pimenton.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.telroren.pimenton.web.callback.WebViewCallback;
import com.telroren.pimenton.web.cookie.WebCookieManager;
import com.telroren.pimenton.web.jssdk.JsBridge;
import com.telroren.pimenton.web.jssdk.JsParamsModel;
import com.telroren.pimenton.web.jssdk.JsSdkModuleManager;
import com.telroren.pimenton.web.report.performance.Performance;
import com.telroren.pimenton.web.util.UrlHelper;

/**
 * A web view that pages drive through the JS-SDK: the bridge object {@link #JS_BRIDGE_NAME} takes
 * their messages, and answers go back through {@link #evaluateJs}. Its modules are those of the
 * busi type named in the loaded URL (parameter __module_busi__).
 */
public class JsWebView extends WebView {

    /** Name of the bridge object on the page's window. */
    public static final String JS_BRIDGE_NAME = "GtpJSBridgeNative";

    private final JsWebViewClient webViewClient = new JsWebViewClient();
    private JsSdkModuleManager jsSdkModuleManager;
    private WebViewCallback webViewCallback;
    private String pageUrl;
    private boolean debugMode;
    private boolean errorPageEnabled = true;

    public JsWebView(Context context) {
        super(context);
        init();
    }

    public JsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(webViewClient);
        addJavascriptInterface(new JsBridge(this), JS_BRIDGE_NAME);
        WebCookieManager.getInstance().addWebView(this);
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:") && !url.equals(pageUrl)) {
            synchronized (this) {
                pageUrl = url;
                // Another page may be of another busi type: its modules are made on first use.
                if (jsSdkModuleManager != null) {
                    jsSdkModuleManager.destroyModules();
                    jsSdkModuleManager = null;
                }
            }
        }
        super.loadUrl(url);
    }

    public synchronized JsSdkModuleManager getJsSdkModuleManager() {
        if (jsSdkModuleManager == null) {
            jsSdkModuleManager = new JsSdkModuleManager(this, "");
        }
        return jsSdkModuleManager;
    }

    public String getBusiType() {
        return pageUrl == null ? "" : UrlHelper.getBusiType(pageUrl);
    }

    /** Only messages that say what they are (call, on, off) are taken. */
    public boolean shouldHandleMessage(JsParamsModel model) {
        return model != null && model.__msg_type != null;
    }

    /** Runs a script in the page, on the main thread (bridge calls arrive on another). */
    public void evaluateJs(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }

    /** Reloads the page; its modules forget the page's event subscriptions. */
    public void refresh() {
        if (jsSdkModuleManager != null) {
            jsSdkModuleManager.refreshModules();
        }
        reload();
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isErrorPageEnabled() {
        return errorPageEnabled;
    }

    public void setErrorPageEnabled(boolean errorPageEnabled) {
        this.errorPageEnabled = errorPageEnabled;
    }

    /** The page's window.performance for a loaded URL; kept by web views that monitor loads. */
    public void reportPerformance(String url, Performance performance) {
    }

    @Override
    public JsWebViewClient getWebViewClient() {
        return webViewClient;
    }

    public WebViewCallback getWebViewCallback() {
        return webViewCallback;
    }

    public void setWebViewCallback(WebViewCallback callback) {
        this.webViewCallback = callback;
    }

    /** Load steps, told by the client. */
    protected void onLoadStarted(String url) {
    }

    protected void onLoadFinished(String url) {
    }

    protected void onLoadError(String url, int errorCode, String description) {
    }

    @Override
    public void destroy() {
        synchronized (this) {
            if (jsSdkModuleManager != null) {
                jsSdkModuleManager.destroyModules();
                jsSdkModuleManager = null;
            }
        }
        WebCookieManager.getInstance().removeWebView(this);
        super.destroy();
    }
}
