/*
 * Pairs a JS callback id with whether the call named its module, which decides how
 * JsSdkModuleManager.send shapes the result.
 */
package com.telroren.pimenton.web.jssdk;

public class JsCallbackWrap {

    public boolean hasModuleName;

    public String callbackId;

    public JsCallbackWrap(String callbackId, boolean hasModuleName) {
        this.hasModuleName = hasModuleName;
        this.callbackId = callbackId;
    }
}
