package com.telroren.pimenton.web.jssdk.base;

/** The answer to a module-qualified call: its status (0 = success) and data. */
public class JsCallbackData {
    public int status;
    public Object data;

    public JsCallbackData(int status, Object data) {
        this.status = status;
        this.data = data;
    }
}
