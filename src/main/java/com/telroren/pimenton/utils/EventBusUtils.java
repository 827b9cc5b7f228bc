package com.telroren.pimenton.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus (EventBus.getDefault()). Registering twice or unregistering an object
 * that is not registered does nothing.
 */
public final class EventBusUtils {

    private EventBusUtils() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Kept as the latest event of its class, so subscribers registered later still receive it.
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
