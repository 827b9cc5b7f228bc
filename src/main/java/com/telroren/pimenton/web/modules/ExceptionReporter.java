/*
 * JavaScript module through which a page reports errors. Every report is logged. Only when the
 * attached JsWebView is in debug mode with its error page enabled, and the param is a map, is its
 * "errorInfo" string shown through RedBoxLauncher.
 */
package com.telroren.pimenton.web.modules;

import com.telroren.pimenton.web.JsWebView;
import com.telroren.pimenton.web.annotation.Compatible;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.util.RedBoxLauncher;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.LoggerFacade;

import java.util.Map;

/**
 * Description:    线上页面异常上报
 * <p>
 */
@NoProguard
public class ExceptionReporter extends BaseJsModule {

    private static final String TAG = "ExceptionReporter";

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Marked compatible, so the bridge also lists this method in its compatible map.
     */
    @Compatible(compatible = true)
    public void onError(Object param) {
        LoggerFacade.logWtfFormatted(TAG, "onError: %s", param);

        // show the error only when the web view allows it
        final JsWebView webView = getWebView();
        if (webView != null && webView.isDebugMode() && webView.isErrorPageEnabled()) {
            if (param instanceof Map) {
                try {
                    // An errorInfo value that is not a string fails this cast; the exception is
                    // caught and logged below.
                    Map<String, Object> paramMap = (Map<String, Object>) param;
                    String message = (String) paramMap.get("errorInfo");
                    RedBoxLauncher.launch(webView.getContext(), 0, "", message);
                } catch (Exception e) {
                    LoggerFacade.logErrorThrowable(TAG, e);
                }
            }
        }
    }
}
