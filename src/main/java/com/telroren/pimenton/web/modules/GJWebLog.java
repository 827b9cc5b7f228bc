/*
 * JavaScript module, exposed as "GJLog", that writes a page's messages to the app log at verbose
 * level. log expects a map and writes its "msg" entry. It skips params that are not maps and
 * messages that are missing or empty.
 */
package com.telroren.pimenton.web.modules;

import android.text.TextUtils;

import com.telroren.pimenton.web.annotation.Compatible;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.LoggerFacade;

import java.util.Map;

@NoProguard
public class GJWebLog extends BaseJsModule {

    private static final String TAG = "GJWebLog";

    @Override
    public String getName() {
        return "GJLog";
    }

    @Compatible(compatible = true)
    public void log(Object param) {
        if (param instanceof Map) {
            Map<String, Object> paramMap = (Map<String, Object>) param;
            String logMsg = (String) paramMap.get("msg");
            if (!TextUtils.isEmpty(logMsg)) {
                LoggerFacade.logVerboseObject(TAG, logMsg);
            }
        }
    }
}
