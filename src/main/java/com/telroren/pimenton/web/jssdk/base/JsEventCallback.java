/*
 * Receives an event name and its data when a module dispatches an event.
 */
package com.telroren.pimenton.web.jssdk.base;

public interface JsEventCallback {
    void onEvent(String eventName, Object data);
}
