package com.telroren.pimenton.transmit.api;

/**
 * An IM listener base that also receives invocations by name.
 */
public abstract class IMEventListener implements IIMEventListener {

    public void handleInvoke(String s) {
    }
}
