package com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener;

/**
 * Told when the app goes to or comes back from the background.
 */
public interface AppBackgroundListener {
    void onBackgroundChanged(boolean isBackground);
}
