/*
 * JavaScript module exposed to pages as "GJDataCenter". sendRequest logs its argument and ignores
 * anything that is not a map. It then parses the map's "strategy" entry as an integer.
 */
package com.telroren.pimenton.web.modules;

import com.telroren.pimenton.web.annotation.Compatible;
import com.telroren.pimenton.web.jssdk.JsMethodCallback;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.LoggerFacade;

import java.util.Map;

@NoProguard
public class GJWebDataCenter extends BaseJsModule {
    private static final String TAG = "GJWebDataCenter";

    @Compatible
    public void sendRequest(Object param, final JsMethodCallback callback) {
        LoggerFacade.logInfoFormatted(TAG, "[sendWupRequest] param = %s", param);

        if (!(param instanceof Map)) {
            return;
        }

        Map<String, Object> paramMap = (Map<String, Object>) param;
        try {
            // A missing strategy makes parseInt throw, and a non-string value fails the cast; both
            // are caught and logged.
            Integer.parseInt((String) paramMap.get("strategy"));
        } catch (Exception e) {
            LoggerFacade.logWtfWithThrowable(TAG,"sendRequest, parse strategy error, exception: %s", e);
        }

        getWebView();
    }

    @Override
    public String getName() {
        return "GJDataCenter";
    }
}
