/*
 * Base for objects that receive incoming IM messages over the event bus and act only on those a
 * subclass accepts. A subclass supplies accepts as the filter and handleMessage as the action.
 * Nothing arrives until register is called, and unregister stops delivery.
 */
package com.telroren.pimenton.channel.core.chat;

import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.channel.core.event.ImEvents.ImMessageReceivedEvent;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbsTransmitter {

    public static final String TAG = "AbsTransmitter";

    /**
     * Tracks bus registration, so repeated register calls after the first do nothing, and so do
     * repeated unregister calls.
     */
    private boolean registered = false;

    public abstract void handleMessage(MessageInfo msg);

    public abstract boolean accepts(MessageInfo msg);

    public void unregister() {
        if (registered) {
            EventBusUtils.unregister(this);
            registered = false;
        }
    }

    public void register() {
        if (!registered) {
            EventBusUtils.register(this);
            registered = true;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImMessageReceivedEvent msgEvent) {
        if (accepts(msgEvent.msg)) {
            handleMessage(msgEvent.msg);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(GiftEvents.ConnectStateEvent event) {

    }
}
