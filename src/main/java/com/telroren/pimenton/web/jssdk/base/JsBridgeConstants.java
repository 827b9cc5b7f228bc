/*
 * Constants shared by the JavaScript bridge: the event name format, the script template that sends
 * messages to the page, the success code, and the message action names.
 */
package com.telroren.pimenton.web.jssdk.base;

public interface JsBridgeConstants {
    String FORMAT_EVENT_NAME = "%s.%s";
    String HANDLE_MESSAGE_SCRIPT = "javascript:GtpJSBridge._handleMessageFromGtp(%s)";
    int SUCCESS_CODE = 0;

    interface EventAction {
        String CALL = "call";
        String CALLBACK = "callback";
        String EVENT = "event";
        String ON = "on";
        String OFF = "off";
    }
}
