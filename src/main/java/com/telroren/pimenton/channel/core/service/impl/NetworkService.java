/*
 * Registers one network listener while the service runs and removes it when the service stops.
 * Each drop or reconnect becomes an event posted on the event bus.
 */
package com.telroren.pimenton.channel.core.service.impl;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.channel.core.service.api.INetworkService;
import com.telroren.pimenton.utils.EventBusUtils;

/**
 * Posts GiftEvents.ConnectStateEvent (false when the network drops, true when it returns), which
 * AbsTransmitter subscribers such as the room session receive.
 */
public class NetworkService extends AbsXService implements INetworkService {

    /**
     * The listener is kept in a field so that unregister removes exactly the instance register
     * added.
     */
    private final NetworkUtils.OnNetworkStatusChangedListener listener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            EventBusUtils.post(new GiftEvents.ConnectStateEvent(false));
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            // The network type is ignored; only connected or disconnected reaches the event.
            EventBusUtils.post(new GiftEvents.ConnectStateEvent(true));
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        NetworkUtils.registerNetworkStatusChangedListener(listener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        NetworkUtils.unregisterNetworkStatusChangedListener(listener);
    }
}
