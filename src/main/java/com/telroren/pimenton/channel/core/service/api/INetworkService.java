package com.telroren.pimenton.channel.core.service.api;

import com.telroren.wtp.anotation.NoProguard;

/**
 * Watches the device's network while a room session runs and tells the room's listeners when it
 * drops or returns (GiftEvents.ConnectStateEvent); started by ChannelSessionManager.
 */
@NoProguard
public interface INetworkService {
}
