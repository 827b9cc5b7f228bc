package com.telroren.pimenton.protocol.eventbus;

/**
 * Posted with the result of the web real-name check.
 */
public class JsRealNameEvent {
    private int result;

    public JsRealNameEvent() {
    }

    public JsRealNameEvent(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
