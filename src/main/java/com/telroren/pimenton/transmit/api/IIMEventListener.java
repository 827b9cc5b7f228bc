package com.telroren.pimenton.transmit.api;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Listener of the IM connection.
 */
public interface IIMEventListener {

    default void onConnected() {
    }

    default void onDisconnected(int code, String desc) {
    }

    /** A message from another user or a group has arrived. */
    default void onNewMessage(V2TIMMessage msg) {
    }
}
