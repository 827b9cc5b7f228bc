package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener.BackgroundPlayListener;

/**
 * Where the room that plays in the background registers for the notification's requests.
 */
public class ServiceRegister {

    public static final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public static class ListenerRegistry {
        private volatile BackgroundPlayListener listener;

        /**
         * Replaces the earlier listener; null unregisters it.
         */
        public void register(BackgroundPlayListener listener) {
            this.listener = listener;
        }

        public BackgroundPlayListener get() {
            return listener;
        }
    }
}
