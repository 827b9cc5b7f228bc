/*
 * Holds one message string as an event payload; the no-argument constructor leaves message null
 * until setMessage is called.
 */
package com.telroren.pimenton.protocol.eventbus;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class PubEventBusBean implements Serializable {
    private String message;

    public PubEventBusBean() {
    }

    public PubEventBusBean(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
