package com.telroren.pimenton.transmit.api;

/**
 * Listener of the IM connection.
 */
public interface IIMEventListener {

    default void onConnected() {
    }

    default void onDisconnected(int code, String desc) {
    }
}
