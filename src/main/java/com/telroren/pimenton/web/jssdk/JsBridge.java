/*
 * Receives messages posted from page JavaScript and routes them to the JsSdkModuleManager of the
 * JsWebView this bridge belongs to. postMessage parses the JSON into a JsParamsModel and asks the
 * view whether to handle it. dispatchMessage then sends "call" to invokeMethod, and "on" or "off"
 * to addListener or removeListener. getModuleInfo answers synchronously with the cached module
 * description for the view's business type. The view is held weakly, so once it is collected every
 * entry point returns without acting.
 */
package com.telroren.pimenton.web.jssdk;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.telroren.pimenton.web.JsWebView;
import com.telroren.pimenton.web.constants.JsSdkConstants;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.json.JsonUtils;

import java.lang.ref.WeakReference;

/**
 * Js 调用的接口，进行一层封装
 */
public class JsBridge {

    private final WeakReference<JsWebView> webViewRef;

    public JsBridge(JsWebView webView) {
        webViewRef = new WeakReference<>(webView);
    }


    private void dispatchMessage(JsParamsModel jsModel) {
        if (jsModel == null) {
            return;
        }
        JsWebView webView = webViewRef == null ? null : webViewRef.get();
        if (webView == null) {
            return;
        }
        // A switch on a String needs __msg_type to be non-null. Any type other than call, on or
        // off is ignored.
        switch (jsModel.__msg_type) {
            case "call":
                callModule(webView, jsModel);
                break;
            case "on":
            case "off":
                handleEvent(webView, jsModel);
                break;
        }
    }

    private void callModule(@NonNull JsWebView webView, JsParamsModel jsModel) {
        JsSdkModuleManager moduleManager = webView.getJsSdkModuleManager();
        if (moduleManager != null) {
            moduleManager.invokeMethod(jsModel.module, jsModel.func, jsModel.params, jsModel.__callback_id);
        }
    }

    private void handleEvent(@NonNull JsWebView webView, JsParamsModel jsModel) {
        JsSdkModuleManager moduleManager = webView.getJsSdkModuleManager();
        if (moduleManager != null) {
            // dispatchMessage routes only "on" and "off" here, so the else branch means "off".
            if ("on".equals(jsModel.__msg_type)) {
                moduleManager.addListener(jsModel.module, jsModel.__event_id, jsModel.params);
            } else {
                moduleManager.removeListener(jsModel.module, jsModel.__event_id);
            }
        }
    }

    /**
     * 获取所有的注册的模块
     */
    @JavascriptInterface
    public String getModuleInfo() {
        // WebView calls @JavascriptInterface methods on its own background thread, not the UI
        // thread.
        LoggerFacade.logVerboseObject(JsSdkConstants.TAG, "[getModuleInfo]");
        JsWebView webView = webViewRef.get();
        if (webView != null) {
            String moduleInfo = JsSdkModuleInfoCache.getInstance()
                    .getModuleInfoJson(webView.getBusiType());
            LoggerFacade.logInfoFormatted(JsSdkConstants.TAG, "getModuleInfo: %s", moduleInfo);
            return moduleInfo;
        }
        return "";
    }

    @JavascriptInterface
    public void postMessage(String msgJson) {
        LoggerFacade.logDebugArgs(JsSdkConstants.TAG, "postMessage, params = %s", msgJson);
        if (TextUtils.isEmpty(msgJson)) {
            return;
        }
        // The parsed model reaches shouldHandleMessage before any null check; dispatchMessage
        // itself returns early on null.
        JsParamsModel jsModel = JsonUtils.fromJson(msgJson, JsParamsModel.class);

        JsWebView webView = webViewRef.get();
        if (webView != null) {
            if (webView.shouldHandleMessage(jsModel)) {
                dispatchMessage(jsModel);
            }
        }
    }
}
