package com.telroren.pimenton.im.api;

import com.telroren.pimenton.protocol.idl.ChatHallConfig;

/**
 * The chat hall module: its headline bidding settings, loaded from the server.
 */
public interface IChatHallModule {
    ChatHallConfig getChatHallConfig();
}
