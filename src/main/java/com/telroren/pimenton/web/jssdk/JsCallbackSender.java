/*
 * Delivers a native result for one JS call back to the page.
 */
package com.telroren.pimenton.web.jssdk;

public interface JsCallbackSender {
    void send(JsCallbackWrap callbackWrap, int code, Object data);
}
